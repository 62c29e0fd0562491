// Stands in for Guava's Throwables (R8 name): c is getStackTraceAsString.
package e.f.c.a;

import com.google.common.base.Throwables;

public final class p_2 {
    public static String c(Throwable throwable) {
        return Throwables.getStackTraceAsString(throwable);
    }
}
