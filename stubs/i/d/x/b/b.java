// Thin type for RxJava 2's ObjectHelper (R8 name): a is requireNonNull.
package i.d.x.b;

import io.reactivex.internal.functions.ObjectHelper;

public final class b {
    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
