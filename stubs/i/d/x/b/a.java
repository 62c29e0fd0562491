// Thin type for RxJava 2's Functions (R8 name): b is the empty runnable.
package i.d.x.b;

import io.reactivex.internal.functions.Functions;

public final class a {
    public static final Runnable b = Functions.EMPTY_RUNNABLE;
}
