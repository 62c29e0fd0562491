/*
 * Classifies the device from the activity: a TV when the UI mode manager reports television mode,
 * and a tablet when the display diagonal reaches 6.5 inches. Both checks catch runtime errors and
 * answer false. Only the TV check logs, and only when a log config was supplied.
 */
package app.ui;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import logging.ConsoleLogger;
import logging.LogConfig;
import logging.Logger2;

public class TvDeviceChecker
        implements DeviceProfile
{
    public final Activity activity;
    public final Logger2 log;


    public TvDeviceChecker(Activity activity, LogConfig logConfig)
    {
        // With no log config the logger stays null, so isTv then skips its warning.
        if (logConfig != null)
        {
            this.log = logConfig.getLogger(TvDeviceChecker.class);
        }
        else
        {
            this.log = null;
        }
        this.activity = activity;
    }


    @Override
    public boolean isTv()
    {
        try
        {
            // A null service would throw on the next line and end in the catch, giving false.
            UiModeManager uiModeManager = (UiModeManager) activity.getSystemService("uimode");

            if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
            {
                return true;
            }
            return false;
        }
        catch (RuntimeException exception)
        {
            // The logger must be a ConsoleLogger for this cast, and the warning carries only the
            // exception's message text.
            if (this.log != null)
            {
                ((ConsoleLogger) this.log).warn("Error determining Android TV app %s", new Object[]{exception.getMessage()});
            }
        }
        return false;
    }


    @Override
    public boolean isTablet()
    {
        try
        {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Pixels divided by dots per inch give inches per axis, so 1200 by 1920 px at 240 dpi
            // gives 5 by 8 inches; a zero dpi yields infinity rather than an exception.
            float x = dm.widthPixels / dm.xdpi;
            float y = dm.heightPixels / dm.ydpi;
            // screen diagonal in inches
            double screenInches = Math.sqrt(x * x + y * y);
            // Sides of 5 and 8 inches give sqrt(25 + 64) ≈ 9.43, so the device is a tablet, while
            // 2.5 by 4.5 gives about 5.15, so it is not.
            if (screenInches >= 6.5D)
            {
                return true;
            }
            return false;
        }
        catch (RuntimeException ignored)
        {
            // Any runtime failure in the display query counts as not a tablet.
            return false;
        }
    }
}
