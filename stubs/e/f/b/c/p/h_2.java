// Stand-in for Play services' Task (R8 name): i() is isSuccessful, c(...) adds a success listener.
package e.f.b.c.p;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class h_2<T> extends Task<T> {
    public h_2(T result, Exception exception) {
        super(result, exception);
    }

    public boolean i() {
        return isSuccessful();
    }

    public h_2<T> c(Executor executor, OnSuccessListener<? super T> listener) {
        addOnSuccessListener(executor, listener);
        return this;
    }
}
