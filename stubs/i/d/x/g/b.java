// Thin type for RxJava 2's ComputationScheduler (R8 name).
package i.d.x.g;

import io.reactivex.internal.schedulers.ComputationScheduler;

public final class b extends i.d.o_2 {
    public b() {
        super(new ComputationScheduler());
    }
}
