/*
 * Packs a list of moves into a Base64 string of three bytes per move and unpacks it again.
 * encodeMoves keeps a leading initial-deck move as a plain list entry and encodes the rest as
 * from-pile index, cards moved and to-pile index; decodeMoves appends decoded moves to a copy of
 * the starting list. Both paths assume PileMove moves, and decoding builds SolitairePieceMove
 * objects from each byte triple.
 */
package game.movecodec;

import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.solitaire.SolitairePieceMove;

import game.di.PileMove;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a base implementation to encode and decode moves.
 *
 * @param <MOVE> the type of moves in a game
 */
public abstract class BaseMoveCodec<MOVE extends PieceMove> implements MoveCodec<MOVE> {

  @Override
  public List<MOVE> decodeMoves(final List<MOVE> initialMoves, final String encodedMoves) {
    // Copies initialMoves so the caller's list is not changed; the raw type lets
    // SolitairePieceMove objects be added regardless of MOVE.
    final List moves = new ArrayList<>(initialMoves);
    // Any decoding exception ends the loop and returns the moves added so far.
    try {
      if (encodedMoves != null && !encodedMoves.isEmpty()) {
        final byte[] decodedMoves = Base64Coder.decode(encodedMoves);
        // Every move takes three bytes.
        for (int i = 0; i <= decodedMoves.length - 3; i += 3) {
          moves.add(
              SolitairePieceMove.move(decodedMoves[i], decodedMoves[i + 1], decodedMoves[i + 2])
          );
        }
      }
    }
    catch (final Exception ignored) {
      ignored.getMessage();
    }
    return moves;
  }

  @Override
  public final MoveCodec.Result2<MOVE> encodeMoves(final List<MOVE> moves) {
    // When not encodable, the list comes back unchanged with an empty string.
    if (isEncodable(moves)) {
      final List<MOVE> uciMoves = new ArrayList<>();

      int i = 0;
      if (((PileMove) moves.get(0)).isInitialDeck()) {
        uciMoves.add(moves.get(0));
        ++i;
      }
      // One triple per remaining move: four moves with a leading initial deck give 9 bytes.
      final byte[] encodedMoves = new byte[(moves.size() - i) * 3];
      int k = 0;
      while (i < moves.size()) {
        final PileMove move = (PileMove) moves.get(i);
        // Each value is narrowed to a byte, keeping only its low eight bits.
        encodedMoves[k] = (byte) move.getFromPileIndex();
        encodedMoves[k + 1] = (byte) move.getNumCardsMoved();
        encodedMoves[k + 2] = (byte) move.getToPileIndex();
        k += 3;
        ++i;
      }
      // uciMoves holds only the leading initial-deck move, or nothing; all other moves live in the
      // string.
      return new MoveCodec.Result2<>(uciMoves, new String(Base64Coder.encode(encodedMoves)));
    }
    return new MoveCodec.Result2<>(moves, "");
  }

  // The moves can be encoded when no move after the first one is an initial deck move.
  private boolean isEncodable(final List<MOVE> moves) {
    // An empty list is treated as not encodable.
    if (!moves.isEmpty()) {
      for (int i = ((PileMove) moves.get(0)).isInitialDeck() ? 1 : 0; i < moves.size(); ++i) {
        if (((PileMove) moves.get(i)).isInitialDeck()) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

}
