// Thin type for RxJava 2's ExceptionHelper (R8 name): d is wrapOrThrow.
package i.d.x.j;

import io.reactivex.internal.util.ExceptionHelper;

public final class d_2 {
    public static RuntimeException d(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
