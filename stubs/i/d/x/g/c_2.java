// Thin type for RxJava 2's IoScheduler (R8 name).
package i.d.x.g;

import io.reactivex.internal.schedulers.IoScheduler;

public final class c_2 extends i.d.o_2 {
    public c_2() {
        super(new IoScheduler());
    }
}
