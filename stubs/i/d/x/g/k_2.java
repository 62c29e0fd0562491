// Thin type for RxJava 2's TrampolineScheduler (R8 name): a is its instance.
package i.d.x.g;

import io.reactivex.internal.schedulers.TrampolineScheduler;

public final class k_2 extends i.d.o_2 {
    public static final k_2 a = new k_2();

    public k_2() {
        super(TrampolineScheduler.instance());
    }
}
