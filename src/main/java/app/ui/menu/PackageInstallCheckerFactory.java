/*
 * Creates a new PackageInstallChecker on each get(), bound to whichever Activity the injected
 * provider returns at that moment, so lookups go through that activity's PackageManager.
 */
package app.ui.menu;

import android.app.Activity;

import dagger.internal.Factory;

public final class PackageInstallCheckerFactory implements Factory
{
    // constructor params
    public final javax.inject.Provider<Activity> activityProvider;

    public PackageInstallCheckerFactory(javax.inject.Provider<Activity> activityProvider)
    {
        this.activityProvider = activityProvider;
    }

    @Override
    public PackageInstallChecker get()
    {
        Activity p1 = activityProvider.get();
        return new PackageInstallChecker(p1);
    }
}
