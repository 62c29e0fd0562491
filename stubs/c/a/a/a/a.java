// Stand-in for AdMob's MobileAds (R8 name): Y initializes the SDK and reports completion.
package c.a.a.a;

import android.content.Context;

import e.f.b.c.a.p.b;
import e.f.b.c.a.p.c_2;

public final class a {
    public static void Y(Context context, c_2 listener) {
        listener.a(new b());
    }
}
