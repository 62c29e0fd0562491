// Thin type for RxJava 2's ScalarSubscription (R8 name): hands on to one.
package i.d.x.i;

import io.reactivex.internal.subscriptions.ScalarSubscription;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class e_2<T> implements Subscription {
    public final ScalarSubscription<T> s;

    public e_2(Subscriber<? super T> subscriber, T value) {
        s = new ScalarSubscription<>(subscriber, value);
    }

    @Override
    public void request(long n) {
        s.request(n);
    }

    @Override
    public void cancel() {
        s.cancel();
    }
}
