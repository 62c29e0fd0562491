/*
 * Answers whether the device offers key input: a TV profile always counts, and otherwise the
 * activity's current keyboard configuration decides.
 */
package app.ui;

import android.app.Activity;

public class KeyboardChecker
        implements DebugFlags
{
    public final Activity activity;
    public final DeviceProfile deviceProfile;


    public KeyboardChecker(Activity activity, DeviceProfile deviceProfile)
    {
        this.activity = activity;
        this.deviceProfile = deviceProfile;
    }


    @Override
    public boolean hasKeyInput()
    {
        try
        {
            if (deviceProfile.isTv())
            {
                return true;
            }
            // 1 is Configuration.KEYBOARD_NOKEYS
            if (activity.getResources().getConfiguration().keyboard != 1)
            {
                return true;
            }
            return false;
        }
        catch (RuntimeException ignored)
        {
        }
        // Any runtime failure, from the profile check or the resource lookup, is swallowed and
        // reported as no key input.
        return false;
    }
}
