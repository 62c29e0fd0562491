/*
 * Shows and hides one reusable progress dialog, doing all of its work on the activity's UI thread.
 */
package app.ui.menu;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressDialogHolder {

    public ProgressDialog dialog;

    /**
     * Only a showing dialog is dismissed and dropped; one that exists but is not showing is kept
     * for the next showDialog to reuse.
     */
    public void hideDialog(final Activity activity) {
        activity.runOnUiThread(
                () -> {
                    if (dialog!=null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }
                }
        );
    }

    public void showDialog(final Activity activity) {
        activity.runOnUiThread(
                () -> {
                    if (dialog==null) {
                        dialog = new ProgressDialog(activity);
                    }
                    dialog.show();
                }
        );
    }
}
