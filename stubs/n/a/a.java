// Thin type for reactive-streams' Publisher (R8 name): a is subscribe.
package n.a;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public interface a<T> extends Publisher<T> {
    default void a(Subscriber<? super T> s) {
        subscribe(s);
    }
}
