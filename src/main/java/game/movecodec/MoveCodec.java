/*
 * Declares conversions between move lists and strings, with Result2 pairing the moves kept as a
 * list with the string holding the rest.
 */
package game.movecodec;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

public interface MoveCodec<MOVE extends PieceMove> {

  MoveCodec.Result2<MOVE> encodeMoves(List<MOVE> moves);

  List<MOVE> decodeMoves(List<MOVE> initialMoves, String encodedMoves);

  final class Result2<MOVE extends PieceMove> {

    public final List<MOVE> moves;
    public final String encoded;

    public Result2(final List<MOVE> moves, final String encoded) {
      this.moves = moves;
      this.encoded = encoded;
    }

  }
}
