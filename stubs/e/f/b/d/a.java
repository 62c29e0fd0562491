// Stand-in for Instant Apps' InstantApps (R8 name): the instant check and the install prompt.
package e.f.b.d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class a {
    public static boolean a(Context context) {
        return context.getPackageManager().isInstantApp();
    }

    /** Opens the store page to install the full app; postInstall is handed to the store to start afterwards. */
    public static boolean b(Activity activity, Intent postInstall, int requestCode, String referrer) {
        final Intent install = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName() + "&referrer=" + referrer));
        install.putExtra(Intent.EXTRA_INTENT, postInstall);
        activity.startActivityForResult(install, requestCode);
        return true;
    }
}
