/*
 * Builds a plain-text ACTION_SEND intent from the message and opens it in a chooser titled with
 * the subject. Separately, it schedules the optional callback on libGDX's Timer, so the callback's
 * timing does not depend on the share sheet closing.
 */
package app.di2;

import android.app.Activity;
import android.content.Intent;

import com.badlogic.gdx.utils.Timer;

import app.ranking.Rank;
import app.ui.TimedTaskRunner;

/**
 * Sends the message through the system share sheet, then runs the callback after the delay (ms).
 */
public class ShareDialogHelper implements TimedTaskRunner {
    public final Activity activity;

    public ShareDialogHelper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(String message, String subject, long delay, Rank first, Rank second, final Runnable callback) {
        final Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
        // runOnUiThread moves startActivity onto the Android UI thread, whichever thread calls
        // run.
        activity.runOnUiThread(() -> activity.startActivity(Intent.createChooser(intent, subject)));
        if (callback != null) {
            // Timer takes seconds, so the delay in milliseconds is divided by 1000; for example,
            // 1500 becomes 1.5f seconds.
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    callback.run();
                }
            }, delay / 1000f);
        }
    }
}
