/*
 * Selector that queries b first, with flag true, and any nonzero b sets c to 1 without querying a.
 * Only when b is 0 is a queried, and a nonzero a sets c to -1. When both are 0, c is left unset.
 */
package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteFirstSelector implements DynamiteModule.b
{
    @Override
    public final DynamiteModule.b.b_2 a(final Context context, final String s, final DynamiteModule.b.a versions) {
        final DynamiteModule.b.b_2 result = new DynamiteModule.b.b_2();
        result.b = versions.b(context, s, true);
        if (result.b != 0) {
            result.c = 1;
        }
        else {
            result.a = versions.a(context, s);
            if (result.a != 0) {
                result.c = -1;
            }
        }
        return result;
    }
}
