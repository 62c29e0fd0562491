// Stand-in for Crashlytics (R8 name): y reports a non-fatal exception, here to the Android log.
package e.d.a;

import android.util.Log;

public final class a {
    public static void y(Throwable throwable) {
        Log.w("Crashlytics", "Non-fatal exception", throwable);
    }
}
