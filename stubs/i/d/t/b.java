// Thin type for RxJava 2's Disposable (R8 name).
package i.d.t;

public interface b extends io.reactivex.disposables.Disposable {
}
