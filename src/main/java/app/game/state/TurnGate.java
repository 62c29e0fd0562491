package app.game.state;

/**
 * The gate for checking if the game state is blocked or not.
 *
 */
public interface TurnGate {

    /**
     * True when the game state should not accept input right now.
     */
    boolean isBlocked();

    /**
     * Checked together with isBlocked before a move is submitted.
     */
    boolean isInteractive();

}
