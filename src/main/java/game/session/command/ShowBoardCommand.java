package game.session.command;

/**
 * Tells the screen to go back to the board after an online update.
 */
public final class ShowBoardCommand {
}
