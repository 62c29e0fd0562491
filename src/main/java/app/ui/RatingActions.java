package app.ui;

import game.platform.Platform;

/**
 * Declares the rating-prompt operations: showing the dialog, rating from it, opening a store page
 * for a game or for this app, deferring and cancelling.
 */
public abstract interface RatingActions
{
    public abstract void showRatingDialog(String key, String gameName, Platform platform);


    public abstract void rateFromDialog(String key, String gameId, String from);


    public abstract void openStore(String gameId, String from);


    public abstract void remindLater();


    public abstract void openStoreForSelf();


    public abstract void cancel();
}
