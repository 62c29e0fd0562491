/*
 * Shows Android toasts and alert dialogs for the game's FrameCallbacks. Dialog building is posted
 * to the Activity's UI thread and skipped once the Activity is finishing. Button handlers either
 * wrap the caller's Runnable in a RunnableClickListener or hand a menu item's action to the
 * injected Executor, so those actions run through that Executor rather than directly in the click
 * callback.
 */
package app.di2;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.badlogic.gdx.scenes.scene2d.Stage;

import app.selector.FrameCallbacks;
import app.ui.menu.MenuSection;

import java.util.concurrent.Executor;

public class DialogShower implements FrameCallbacks {
    public final Activity activity;
    public final Executor executor;

    public DialogShower(Activity activity, Executor executor) {
        this.activity = activity;
        this.executor = executor;
    }

    @Override
    public void showText(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDialog(Stage alertStage, String message, Runnable deferredAction, String exitTitle) {
        activity.runOnUiThread(() -> {
            // A finishing Activity can no longer host a new window, so the dialog is dropped
            // instead of shown.
            if (activity == null || activity.isFinishing()) return;
            // The negative button has no listener, so tapping it only dismisses the dialog and
            // deferredAction never runs.
            new AlertDialog.Builder(activity)
                    .setTitle(exitTitle)
                    .setMessage(message)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton(android.R.string.yes, new RunnableClickListener(this, deferredAction))
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        });
    }

    @Override
    public void showChoice(Stage alertStage, MenuSection choiceDialogSection) {
        activity.runOnUiThread(() -> {
            if (activity == null || activity.isFinishing()) return;
            // getItems() must hold at least two entries: index 1 becomes the positive button and
            // index 0 the negative one.
            new AlertDialog.Builder(activity)
                    .setTitle(choiceDialogSection.getTitle())
                    .setMessage(choiceDialogSection.getSubtitle())
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton(choiceDialogSection.getItems().get(1).getName(), (dialog, which) -> executor.execute(choiceDialogSection.getItems().get(1).getAction()))
                    .setNegativeButton(choiceDialogSection.getItems().get(0).getName(), (dialog, which) -> executor.execute(choiceDialogSection.getItems().get(0).getAction()))
                    .show();
        });
    }
}
