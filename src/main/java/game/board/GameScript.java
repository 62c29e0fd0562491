package game.board;

/**
 * What the next deal follows: a repeating script deals the same cards again.
 */
public interface GameScript {
    /**
     * True means the next deal repeats the same cards.
     */
    boolean isRepeating();
}
