/*
 * Sets c from the two counts that the version source gives for the module: 0 when both are zero,
 * -1 when a is at least b, and 1 otherwise.
 */
package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ConditionalSelector implements DynamiteModule.b
{
    @Override
    public final DynamiteModule.b.b_2 a(final Context context, final String s, final DynamiteModule.b.a versions) {
        final DynamiteModule.b.b_2 result = new DynamiteModule.b.b_2();
        result.a = versions.a(context, s);
        // The flag passed to b depends on a: false when a is nonzero, true when a is 0.
        if (result.a != 0) {
            result.b = versions.b(context, s, false);
        }
        else {
            result.b = versions.b(context, s, true);
        }
        if (result.a == 0 && result.b == 0) {
            result.c = 0;
        }
        else if (result.a >= result.b) {
            result.c = -1;
        }
        else {
            result.c = 1;
        }
        return result;
    }
}
