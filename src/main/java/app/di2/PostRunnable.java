/*
 * Runnable that runs its delegate and then posts a RewardActionEarnedEvent on the owner's event
 * bus.
 */
package app.di2;

import app.events.RewardActionEarnedEvent;

public class PostRunnable implements Runnable {
    public final MainController owner;
    public final Runnable delegate;

    public PostRunnable(MainController owner, Runnable delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        // If the delegate throws, the earned event below is never posted.
        delegate.run();
        owner.eventBus.postAsync(new RewardActionEarnedEvent());
    }
}
