package app.game.move;

import com.rensalix.serializable.move.PieceMove;

import app.game.state.Renderable;

import game.network.MoveValidator;

import java.util.List;

/**
 * Replay a list of moves with an animation on a board
 * <p>
 * When a move happens on a board, after applying move, call a state animation renderer with
 * a game state that has been changed with the move. When the state is animated, play the next move.
 *
 */
public class MoveAnimator<MOVE extends PieceMove, RENDER extends Renderable> implements MoveValidator<MOVE>
{
    public final MoveController<MOVE, RENDER> controller;

    public MoveAnimator(MoveController<MOVE, RENDER> controller)
    {
        this.controller = controller;
    }

    /**
     * Play a list of moves with an animation on a board
     */
    @Override
    public boolean isValidSequence(String turnName, String icon, List<MOVE> moves)
    {
        // Moves for another turn or game are rejected before anything is applied or cleared.
        if (!controller.matchesGame(turnName, icon))
        {
            return false;
        }
        // Rejecting an empty list keeps playFrom from reading index 0 of an empty list.
        if (moves.isEmpty())
        {
            return false;
        }
        controller.highlights.clear();
        // Returns as soon as the first animation starts; the rest play from each render callback.
        playFrom(moves, 0);
        return true;
    }

    /**
     * Play a single move with an animation on a board
     */
    @Override
    public boolean isValidMove(String turnName, String token, MOVE move)
    {
        // A single move is refused once a side is out of time.
        if (!controller.matchesGame(turnName, token) || controller.gameState.isOutOfTime())
        {
            return false;
        }
        if (move == null)
        {
            return false;
        }
        Renderable renderable = controller.mover.applyMove(move);
        // A null result means the move did not apply; nothing is rendered or cleared.
        if (renderable == null)
        {
            return false;
        }
        // Without a selection, the selection task runs first so a cell exists once the turn change
        // triggers submitSelection.
        if (!controller.selector.hasSelection())
        {
            controller.selection.execute();
        }
        controller.highlights.clear();
        Runnable receiver = () -> controller.onTurnChanged(turnName);
        @SuppressWarnings("unchecked")
        RENDER result = (RENDER) renderable;
        controller.renderer.render(result, receiver);
        return true;
    }

    /**
     * Applies the move at index and renders it; the callback then continues with index plus one,
     * so the moves play strictly one after another. The index must be within the list.
     */
    public void playFrom(final List<MOVE> moves, final int index)
    {
        MOVE move = moves.get(index);
        Renderable renderable = controller.mover.applyMove(move);
        if (renderable == null)
        {
            // A move that fails to apply ends playback early, and the selection is still
            // submitted.
            controller.submitSelection();
            return;
        }
        Runnable receiver = () ->
        {
            int next = index + 1;
            if (next < moves.size())
            {
                playFrom(moves, next);
            }
            else
            {
                // all moves played
                controller.submitSelection();
            }
        };
        @SuppressWarnings("unchecked")
        RENDER result = (RENDER) renderable;
        controller.renderer.render(result, receiver);
    }
}
