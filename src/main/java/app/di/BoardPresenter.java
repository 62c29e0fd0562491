/*
 * Drives the on-screen card board for the solitaire game. It owns sprites for four stack slots,
 * four board slots and the deck, and places them once the board actor is ready. It turns each
 * move's PieceMoveState into a chain of animation and update steps. render sets animating, which
 * isBlocked reports, and the chain's flagStep clears it again; a REFRESH_VIEW event also clears
 * it. Stack and deck textures come from the SolitaireGameState, both on refresh events and at the
 * end of each rendered move. attach must run before refreshCards, because refreshCards checks
 * initialized.
 */
package app.di;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.board.BoardState;
import board.changes.PieceChanges;
import app.board2.Board;
import app.board2.BoardActor;
import app.board2.CellScaler;
import app.board2.PieceBoardView;
import e.g.cards.Card;
import e.g.cards.CardImageNamer;
import app.events.CustomSoundEvent;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.GameEventType;
import app.events.MoveMadeEvent;
import app.flow.RunnableStep;
import app.flow.ChainedStep;
import app.flow.Step;
import app.game.state.Renderable;
import app.game.state.Renderer;
import app.game.state.TurnGate;
import app.geometry2.Point;
import app.geometry2.Size;
import app.grid.CellGrid;
import logging.LogConfig;
import util.function.Consumer;
import game.observable.Deferred;
import app.shared.collect.Lists;
import app.shared.flow.NoOpRunnable;
import app.shared.flow.Steps;
import app.ui.texture.CoordinateSprite;
import app.ui.texture.TexturedImage;
import app.game.util.FalseResultRunnable;
import app.game.util.Preconditions;
import app.ui.action.ResultHandler;
import board.IndexedBoard;
import game.placement.PieceType;
import game.placement.PiecePlacement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BoardPresenter implements Renderer, TurnGate {

    /**
     * Game model that supplies the stack cards (pieces 1 to 4) and the clock and finish state;
     * render also hands it to the final board update step.
     */
    public final SolitaireGameState game;

    /**
     * Four sprites, created in the constructor and placed on first-row cells 1 to 4 in attach.
     */
    public final List<CoordinateSprite<Cell>> boardCards;
    /**
     * Four sprites on the same cells as boardCards; the texture of index i follows game.getPiece(i
     * + 1).
     */
    public final List<CoordinateSprite<Cell>> stackCards;
    /**
     * Single sprite at the corner cell, whose texture reflects the clock and finish state.
     */
    public final CoordinateSprite<Cell> deckCard;

    /**
     * Maps a Card to the texture name shown in a filled stack slot.
     */
    public final CardImageNamer pieceSymbols;

    /**
     * Set by attach; refreshCards passes it to Steps.checkState before it touches boardView.
     */
    public boolean initialized;
    /**
     * True from the start of render until the chain's flagStep runs or a REFRESH_VIEW event
     * arrives; isBlocked returns it.
     */
    public boolean animating;
    /**
     * Null until attach runs, so render, buildFadeInAction, getCellHighlight and refreshCards
     * depend on attach having happened first.
     */
    public Board<Card> boardView;

    public final EventBus<GameEvent> eventBus;

    /**
     * Sprites exist from construction but get no board position until boardBus becomes ready and
     * calls attach. The scale is measured once, with a null argument, and shared by every sprite.
     */
    public BoardPresenter(LogConfig config, AssetManager assets,
                          Deferred<BoardActor<Card, Cell, Dimension>> boardBus, EventBus<GameEvent> eventBus,
                          SolitaireGameState game, CellScaler<Card> cellScaler,
                          CardImageNamer pieceSymbols) {
        this.eventBus = eventBus;
        this.game = game;
        this.pieceSymbols = pieceSymbols;
        final float cardScale = cellScaler.measure(null);
        this.boardCards = Preconditions.createSprites(config, assets, 4, cardScale);
        this.stackCards = Preconditions.createSprites(config, assets, 4, cardScale);
        this.deckCard = new CoordinateSprite<>(config, assets, "cardEmpty.png", cardScale);
        // Subscribed before attach, so a REFRESH_VIEW that arrives early still updates textures,
        // since onRefreshView never reads boardView.
        eventBus.subscribe(this::onRefreshView);
        boardBus.onReady(this::attach);
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    /**
     * Places the stack and deck sprites on the given board and lays them out.
     */
    public final void attach(BoardActor<?, Cell, ?> view) {
        // Marks attach as done, so the refreshCards call below passes its state check.
        if (!initialized)
            initialized = true;

        // Raw cast: the view is stored as a Board of Card whatever its declared type arguments
        // are.
        boardView = (Board) view;

        // Runs for i = 0 to 3. For i = 0 both sprites go to firstRowCell(1), and for i = 3 to
        // firstRowCell(4), matching the game.getPiece(i + 1) lookup used for textures.
        for (int i = 0; ; i++) {
            if (i >= 4) {
                break;
            }
            final CoordinateSprite<Cell> stackCard = stackCards.get(i);
            stackCard.place(boardView, CellUtils.firstRowCell(i + 1));
            stackCard.sendToBack();
            final CoordinateSprite<Cell> boardCard = boardCards.get(i);
            boardCard.place(boardView, CellUtils.firstRowCell(i + 1));
            boardCard.sendToBack();
        }
        // The deck sprite sits on the corner cell, which is also where render starts the slide for
        // pieces drawn from the deck.
        deckCard.place(boardView, CellUtils.cornerCell());
        deckCard.sendToBack();

        // Place all items.
        refreshCards();

        // Added after the first layout, so later board size changes re-run refreshCards through
        // onBoardChanged.
        final ResultHandler listener = this::onBoardChanged;
        view.listeners.add(listener);
    }

    @Override
    public void render(Renderable renderable, Runnable endCommand) {
        // Only PieceMoveState renderables are accepted; any other type throws ClassCastException
        // here.
        final PieceMoveState state = (PieceMoveState) renderable;
        eventBus.post(new MoveMadeEvent());

        // Blocks turns through isBlocked until flagStep, at the end of the chain, calls
        // endAnimation.
        animating = true;

        final List<Step> stepList = new ArrayList<>();

        final MoveOutcome outcome = state.outcome;
        // A non-null autoMove selects the automatic branch, which animates its placements and does
        // not read state.changes.
        final boolean isAutomaticMove = outcome.autoMove != null;

        if (isAutomaticMove) {
            final EventBus<GameEvent> bus = eventBus;
            final Board<Card> board = boardView;
            final List<PiecePlacement<Card, Cell>> piecePlacements = outcome.autoMove.entries;
            final List<Step> list = new ArrayList<>();
            // Each placement adds three steps in order: a move sound, raising the piece, then its
            // move animation. Two placements give six steps in one sequence.
            for (final PiecePlacement<Card, Cell> piecePlacement : piecePlacements) {
                list.add(new RunnableStep(() -> Preconditions.playCardMoveSound(bus), "Playing sound"));
                list.add(new RunnableStep(() -> Preconditions.bringToFront(board, piecePlacement), "toFront"));
                list.add(board.createMoveAnimation(piecePlacement.pieceId, piecePlacement.cell, 0.1f, 0.02f));
            }
            stepList.add(Steps.sequence(list));
        } else {
            // Normal move: removed pieces are hidden at once, then fade-in, type-change and
            // new-piece steps are collected into the parallel group.
            final PieceChanges<Card, Cell> pieceChanges = state.changes;

            final Board<Card> board = boardView;
            final List<Integer> removedPieceIds = pieceChanges.removedPieceIds;

            // Hidden immediately rather than animated, so these pieces vanish before any step of
            // the chain runs.
            for (final Integer removedId : removedPieceIds) {
                board.getCellActorAt(removedId).setVisible(false);
            }

            // buildFadeInAction animates every occupied cell that has an actor, not only the moved
            // pieces.
            if (!pieceChanges.movedPieces.isEmpty()) {
                stepList.add(buildFadeInAction());
            }

            // The sound is posted right away, before the chain starts: flip for a deck draw, move
            // otherwise.
            if (outcome.fromDeck)
                eventBus.post(new CustomSoundEvent("cardFlip.mp3"));
            else
                eventBus.post(new CustomSoundEvent("cardMove.mp3"));

            final List<PiecePlacement<Card, Cell>> typeChanges = pieceChanges.typeChangedPieces;
            if (!typeChanges.isEmpty()) {
                final List<Step> list = new ArrayList<>();
                // Each piece shrinks to scale 0, takes its new type, then grows back to 1.0; the
                // per-piece sequences are combined with Steps.parallel.
                for (final PiecePlacement<Card, Cell> change : typeChanges) {
                    final int id = change.pieceId;
                    final Step shrink = boardView.createScaleAnimation(id, 0.0D, 0.1f);
                    final Board<Card> target = boardView;
                    final PieceType type = change.type;
                    final Step setType = new RunnableStep(() -> target.updateCell(id, type),
                            "Set piece type for piece " + id + " to type " + type);
                    final Step grow = boardView.createScaleAnimation(id, 1.0D, 0.1f);
                    list.add(Steps.sequence(Arrays.<Step>asList(shrink, setType, grow)));
                }
                stepList.add(Steps.parallel(list));
            }

            final List<PiecePlacement<Card, Cell>> newPieces = pieceChanges.newPieces;
            if (!newPieces.isEmpty()) {
                // For deck draws, new pieces slide in from the corner. Otherwise they appear in
                // place, no step is added and list stays empty.
                final boolean pieceMoved = outcome.fromDeck;
                final List<Step> list = new ArrayList<>();
                for (int i = 0; i < newPieces.size(); i++) {
                    final PiecePlacement<Card, Cell> change = newPieces.get(i);
                    final Board<Card> target = boardView;
                    final int id = change.pieceId;
                    final Card piece = change.type;
                    final Cell cell = change.cell;

                    // Create the piece actor and register it in the layer's grid and id map.
                    final PieceBoardView<Card> layer = target.cellLayer;
                    final TexturedImage<Card> image = new TexturedImage<>(layer.context.pieceFactory, piece);
                    final CellGrid<TexturedImage<Card>> grid = layer.pieceCache;
                    grid.cells.set(app.solitaire.ui.base.Preconditions.cellIndex(cell, grid.dimension), image);
                    layer.pieces.put(id, image);
                    layer.addActor(image);
                    // The image is laid out at its target cell at once; for a deck draw the first
                    // step below moves it to the corner.
                    layer.layoutActor(cell, image, ((CellLayout) layer.layout).cellSize);

                    // A deck piece landing off the corner cell goes to the front so its slide is
                    // drawn over other cards. Everything else, including a deck piece placed on
                    // the corner, goes to the back.
                    if (pieceMoved && !change.cell.equals(CellUtils.cornerCell())) {
                        boardView.getCellActorAt(change.pieceId).toFront();
                    } else {
                        boardView.getCellActorAt(change.pieceId).toBack();
                    }

                    // Two moves in sequence: first to the corner cell with zero arguments, then to
                    // the target cell with 0.15f.
                    if (pieceMoved) {
                        list.add(
                                Steps.sequence(
                                        Arrays.<Step>asList(
                                                boardView.createMoveAnimation(change.pieceId, CellUtils.cornerCell(), 0.0f, 0.0f),
                                                boardView.createMoveAnimation(change.pieceId, change.cell, 0.15f, 0.0f)
                                        )
                                )
                        );
                    }
                }
                // Added even when list is empty, which is the case whenever the pieces are not
                // from the deck.
                stepList.add(Steps.parallel(list));
            }

        }

        // The chain runs updateDeckImages twice: once through deliverResult with isAutomatic, once
        // through FalseResultRunnable.
        final Consumer<Boolean> deckUpdater = this::updateDeckImages;
        final boolean isAutomatic = outcome.autoMove != null;
        // Copied into locals so the board-update lambda uses the model and board present at render
        // time.
        final BoardState model = game;
        final Board<Card> board = boardView;

        final RunnableStep flagStep = new RunnableStep(this::endAnimation, "Update animation flag.");
        final RunnableStep emptyStep = new RunnableStep(NoOpRunnable.INSTANCE, "Empty");
        final RunnableStep supplementsStep = new RunnableStep(
                () -> Preconditions.deliverResult(deckUpdater, isAutomatic), "Supplements updated");
        // Each ChainedStep runs its second argument, then its third, so the order is: supplements,
        // animations, deck images, board update, completion command, clear animating flag.
        final ChainedStep afterSupplements = new ChainedStep(emptyStep, emptyStep, supplementsStep);
        final Step animations = Steps.parallel(stepList);
        final ChainedStep afterAnimations = new ChainedStep(afterSupplements, afterSupplements, animations);
        final RunnableStep deckStep = new RunnableStep(new FalseResultRunnable(deckUpdater), "Supplements updated");
        final ChainedStep afterDeck = new ChainedStep(afterAnimations, afterAnimations, deckStep);
        final RunnableStep boardStep = new RunnableStep(() -> Preconditions.showResult(board, model), "Board updated");
        final ChainedStep afterBoard = new ChainedStep(afterDeck, afterDeck, boardStep);
        final RunnableStep completedStep = new RunnableStep(endCommand, "Completed");
        final ChainedStep afterCompleted = new ChainedStep(afterBoard, afterBoard, completedStep);

        // flagStep runs last in this chain; isBlocked stays true until the rest has run.
        final ChainedStep runCommand = new ChainedStep(afterCompleted, afterCompleted, flagStep);

        // Starts the chain built above; endCommand is called from within the chain, not directly
        // by render.
        runCommand.run();
    }

    /**
     * Scans every cell of CellUtils.DEFAULT_SIZE and asks the model board for the piece index
     * there. For each index that is not -1 and has an actor, it adds a move to that same cell. An
     * empty board gives a parallel step over an empty list. The model board must be an
     * IndexedBoard or the cast throws.
     */
    public final Step buildFadeInAction() {
        final BoardState model = game;
        final Board<Card> board = boardView;
        final Dimension dimension = CellUtils.DEFAULT_SIZE;

        final List<Step> list = new ArrayList<>();

        for (final Cell cell : dimension) {
            final int id = ((IndexedBoard) model.getBoard()).getPieceIndex(cell);
            if (id != -1 && board.getCellActorAt(id) != null) {
                list.add(board.createMoveAnimation(id, cell, .15f, 0));
            }
        }
        return Steps.parallel(list);
    }

    @Override
    public boolean isBlocked() {
        return animating;
    }

    /**
     * Delegates to the board layout, which must be a CellLayout; boardView must already be set by
     * attach.
     */
    public Point getCellHighlight(Cell cell) {
        return ((CellLayout) boardView.layout).cellCenter(cell);
    }

    /**
     * Runs as the chain's flagStep; clearing the flag lets isBlocked report false again.
     */
    public void endAnimation() {
        animating = false;
    }

    /**
     * Ignores every event type except REFRESH_VIEW. It clears animating even if a render chain is
     * still running, then rereads stack and deck textures from the game.
     */
    public void onRefreshView(GameEvent event) {
        if (event.getType() == GameEventType.REFRESH_VIEW) {
            animating = false;
            for (int i = 0; ; i++) {
                if (i >= 4) {
                    break;
                }
                final CoordinateSprite<Cell> image = stackCards.get(i);
                // Slot i shows game piece i + 1, so i = 0 shows piece 1; a null piece shows the
                // empty card.
                final Card card = game.getPiece(i + 1);
                image.setTextureName(card == null ? "cardEmpty.png" : pieceSymbols.resolve(card));
            }
            // The checks are ordered: an ended clock wins over isFinished2, which wins over
            // isOver. If none of them holds, the deck shows the refresh image.
            deckCard.setTextureName(game.getClock().isEnded() ? "deckWinEmoticon.png" : game.isFinished2()
                    ? "deckAutowin.png" : game.isOver() ? "cardEmpty.png" : "deckRefresh.png");
        }
    }

    public final void refreshCards() {
        // Guard that attach has run; the layout below reads boardView.
        Steps.checkState(initialized);

        // Board sprites are laid out before stack sprites, then the deck.
        final List<List<CoordinateSprite<Cell>>> groups = Lists.listOf(boardCards, stackCards);
        final Board<Card> board = boardView;
        for (final List<CoordinateSprite<Cell>> group : groups) {
            for (final CoordinateSprite<Cell> s : group) {
                s.updateLayout(board);
            }
        }

        deckCard
                .updateLayout(boardView);
    }


    /**
     * The new Size is not read; every size change triggers a full relayout of all nine sprites.
     */
    public final void onBoardChanged(Size event) {
        refreshCards();
    }

    /**
     * isEmpty true forces all four stack slots to the empty card whatever the game holds; false
     * gives the same textures as onRefreshView. Unlike onRefreshView, this method leaves animating
     * unchanged.
     */
    public final void updateDeckImages(boolean isEmpty) {
        for (int i = 0; ; i++) {
            if (i >= 4) {
                break;
            }
            final CoordinateSprite<Cell> image = stackCards.get(i);
            final Card card = game.getPiece(i + 1);
            image.setTextureName(isEmpty ? "cardEmpty.png" : card == null
                    ? "cardEmpty.png" : pieceSymbols.resolve(card));
        }
        // Uses the same priority as onRefreshView and does not depend on isEmpty.
        deckCard.setTextureName(game.getClock().isEnded() ? "deckWinEmoticon.png" : game.isFinished2()
                ? "deckAutowin.png" : game.isOver() ? "cardEmpty.png" : "deckRefresh.png");
    }
}
