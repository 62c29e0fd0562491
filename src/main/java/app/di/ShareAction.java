/*
 * Share step run through the timed-task interface. It posts a ShareEvent and hands share text to
 * the TimedTaskRunner, passing the wait, both ranks and the completion runnable through unchanged.
 * On HTML the text includes the puzzle name, which is also passed as the second argument. On other
 * platforms a link-style message is sent with an empty second argument.
 */
package app.di;

import app.events.EventBus;
import app.events.GameEvent;
import app.events.ShareEvent;
import app.ranking.Rank;
import app.ui.TimedRunnable;
import app.ui.TimedTaskRunner;

import game.platform.Platform;

public final class ShareAction implements TimedRunnable {
    public final EventBus<GameEvent> gameState;
    public final TimedTaskRunner shareSender;
    public final BoardModel model;
    public final Platform target;

    public ShareAction(EventBus<GameEvent> gameState,
                       TimedTaskRunner shareSender,
                       BoardModel model,
                       Platform target) {
        this.gameState = gameState;
        this.shareSender = shareSender;
        this.model = model;
        this.target = target;
    }

    @Override
    public void schedule(long waitBeforeQuickRestart,
                         Rank currentHarmlessKey,
                         Rank totalVectors,
                         Runnable complete) {
        // The event is posted before the platform check, so both branches announce the share
        // before running it.
        gameState.post(new ShareEvent());
        final String puzzleId = String.valueOf(model.getName());
        if (target == Platform.HTML) {
            shareSender.run(
                    "Hey, I'm playing this awesome Solitaire game #" + puzzleId +
                            ". Do you want to play with me?",
                    puzzleId,
                    waitBeforeQuickRestart,
                    currentHarmlessKey,
                    totalVectors,
                    complete);
        } else {
            shareSender.run(
                    "Please check out this Solitaire game http://cardgames.example/solitaire/open?" + puzzleId,
                    "",
                    waitBeforeQuickRestart,
                    currentHarmlessKey,
                    totalVectors,
                    complete);
        }
    }
}
