// Thin type for RxJava 2's EmptySubscription (R8 name): hands on to its INSTANCE.
package i.d.x.i;

import io.reactivex.internal.subscriptions.EmptySubscription;
import org.reactivestreams.Subscription;

public enum d_2 implements Subscription {
    INSTANCE;

    @Override
    public void request(long n) {
        EmptySubscription.INSTANCE.request(n);
    }

    @Override
    public void cancel() {
        EmptySubscription.INSTANCE.cancel();
    }
}
