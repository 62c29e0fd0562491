/*
 * Version source that forwards each query straight to the static DynamiteModule methods a and d,
 * passing the context, name and flag through unchanged.
 */
package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionSource implements DynamiteModule.b.a
{
    @Override
    public final int a(Context context, String s) {
        return DynamiteModule.a(context, s);
    }
    
    @Override
    public final int b(final Context context, final String s, final boolean flag) {
        return DynamiteModule.d(context, s, flag);
    }
}
