package game.placement;

/**
 * Represents a type of a game piece.
 */
public interface PieceType {
}
