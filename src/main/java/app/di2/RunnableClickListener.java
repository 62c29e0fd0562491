package app.di2;

import android.content.DialogInterface;

/**
 * Runs the action through the shower's executor when the dialog button is pressed.
 */
public final class RunnableClickListener implements DialogInterface.OnClickListener {
    public final DialogShower owner;
    public final Runnable action;

    public RunnableClickListener(DialogShower owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The action runs on the owner's executor, not inline on the click. Which button was
        // pressed is ignored.
        owner.executor.execute(action);
    }
}
