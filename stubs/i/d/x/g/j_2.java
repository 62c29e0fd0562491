// Thin type for RxJava 2's SingleScheduler (R8 name).
package i.d.x.g;

import io.reactivex.internal.schedulers.SingleScheduler;

public final class j_2 extends i.d.o_2 {
    public j_2() {
        super(new SingleScheduler());
    }
}
