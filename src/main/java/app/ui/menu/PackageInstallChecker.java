/*
 * Reports whether an application with the given package name is installed by asking the activity's
 * PackageManager for its ApplicationInfo.
 */
package app.ui.menu;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.ui.StringPairPredicate;

public class PackageInstallChecker implements StringPairPredicate
{
    public final Activity activity;

    public PackageInstallChecker(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean test(String packageName, String flags)
    {
        boolean installed;
        try
        {
            // The returned info is discarded; only whether the lookup throws NameNotFoundException
            // matters. Flags 0 request no extra metadata.
            activity.getPackageManager().getApplicationInfo(packageName, 0);
            installed = true;
        }
        catch (PackageManager.NameNotFoundException nnf)
        {
            installed = false;
        }
        return installed;
    }
}
