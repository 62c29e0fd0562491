package app.ui;

/**
 * Marks what the game screen is handed to hear of ratings.
 */
public interface RatingListener
{
}
