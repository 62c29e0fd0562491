// Thin type for RxJava 2's NewThreadScheduler (R8 name).
package i.d.x.g;

import io.reactivex.internal.schedulers.NewThreadScheduler;

public final class d_2 extends i.d.o_2 {
    public d_2() {
        super(new NewThreadScheduler());
    }
}
