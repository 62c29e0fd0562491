// Stand-in for Play services' Task implementation (R8 name): k(...) adds a completion listener.
package e.f.b.c.p;

import java.util.concurrent.Executor;

public class c0<T> extends h_2<T> {
    public c0(T result, Exception exception) {
        super(result, exception);
    }

    public c0<T> k(Executor executor, c_2<T> listener) {
        executor.execute(() -> listener.a(this));
        return this;
    }
}
