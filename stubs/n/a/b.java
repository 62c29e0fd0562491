// Thin type for reactive-streams' Subscriber (R8 name): e is onSubscribe, a is onError.
package n.a;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public interface b<T> extends Subscriber<T> {
    default void e(Subscription s) {
        onSubscribe(s);
    }

    default void a(Throwable t) {
        onError(t);
    }
}
