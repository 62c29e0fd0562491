// Stand-in for Firebase Remote Config's metadata client (R8 name): settings in a and the lock b.
package e.f.e.v.l;

import android.content.SharedPreferences;

public final class l_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public l_2(SharedPreferences a) {
        this.a = a;
    }
}
