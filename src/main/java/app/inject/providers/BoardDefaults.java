package app.inject.providers;

import app.ui.TimedRunnable;

public class BoardDefaults {

    /**
     * The menu's share button: shares at once, with nothing to run after.
     */
    public static void runAction(TimedRunnable share) {
        share.schedule(0L, null, null, null);
    }
}
