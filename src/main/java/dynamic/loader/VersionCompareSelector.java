/*
 * Selector that always queries both a and b (b with flag true) and picks the larger one, setting c
 * to 0 only when both are zero.
 */
package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class VersionCompareSelector implements DynamiteModule.b
{
    @Override
    public final DynamiteModule.b.b_2 a(final Context context, final String s, final DynamiteModule.b.a versions) {
        final DynamiteModule.b.b_2 result = new DynamiteModule.b.b_2();
        result.a = versions.a(context, s);
        result.b = versions.b(context, s, true);
        if (result.a == 0 && result.b == 0) {
            result.c = 0;
        }
        else {
            // Ties go to b here, unlike ConditionalSelector: a=4, b=4 gives c = 1, while a=5, b=4
            // gives -1.
            if (result.b >= result.a) {
                result.c = 1;
                return result;
            }
            result.c = -1;
        }
        return result;
    }
}
