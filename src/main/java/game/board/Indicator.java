package game.board;

/**
 * How far the board may be zoomed in.
 */
public interface Indicator {

    /**
     * The largest zoom-in factor the board allows.
     */
    float getScale();
}
