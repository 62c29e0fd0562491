// Thin type for RxJava 2's Scheduler (R8 name): hands on to the scheduler it wraps.
package i.d;

import io.reactivex.Scheduler;

public class o_2 extends Scheduler {
    public final Scheduler s;

    public o_2(Scheduler s) {
        this.s = s;
    }

    @Override
    public Worker createWorker() {
        return s.createWorker();
    }
}
