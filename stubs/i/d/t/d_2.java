// Thin type for RxJava 2's RunnableDisposable (R8 name): hands on to Disposables.fromRunnable.
package i.d.t;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class d_2 implements b {
    public final Disposable d;

    public d_2(Runnable run) {
        d = Disposables.fromRunnable(run);
    }

    @Override
    public void dispose() {
        d.dispose();
    }

    @Override
    public boolean isDisposed() {
        return d.isDisposed();
    }
}
