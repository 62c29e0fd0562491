package app.board2;

import com.badlogic.gdx.assets.AssetManager;

import app.board.orientation.BoardFlipper;
import board.PieceSpec;
import board.Placement;
import game.board.Indicator;
import logging.LogConfig;
import app.events.EventBus;
import app.events.GameEvent;
import app.selector.BorderFactory;
import app.geometry2.BoardStateFactory;
import e.g.scaling.FloatScaler;
import game.placement.PieceType;

import f.b.Factory;

/**
 * Resolves every provider on each get, so each call builds a fresh BoardParams from the current
 * bindings.
 */
public final class BoardParamsProvider<TYPE extends PieceType> implements Factory {
  
  public final j.a.Provider<LogConfig> logConfig;
  
  public final j.a.Provider<PieceBoardView.PieceBoardViewContext<TYPE>> pieceContext;
  
  public final j.a.Provider<BoardFlipper> flipper;
  
  public final j.a.Provider<FloatScaler> scaler;
  
  public final j.a.Provider<AssetManager> assets;
  
  public final j.a.Provider<PieceSpec> spec;
  
  public final j.a.Provider<Board.Offset> offset;
  
  public final j.a.Provider<SquareBoardView.SquareBoardViewContext> squareContext;
  
  public final j.a.Provider<CellScaler<TYPE>> cellScaler;
  
  public final j.a.Provider<Placement> placement;
  
  public final j.a.Provider<BoardView.BoardViewContext> context;
  
  public final j.a.Provider<EventBus<GameEvent>> eventBus;
  
  public final j.a.Provider<BorderFactory> borderFactory;
  
  public final j.a.Provider<Indicator> indicator;
  
  public final j.a.Provider<BoardStateFactory> stateFactory;
  
  /**
   * Parameter names differ from field names: accepts fills flipper, grid fills squareContext,
   * board_context fills context, selectorFactory fills borderFactory.
   */
  public BoardParamsProvider(
          j.a.Provider<LogConfig> logConfig,
          j.a.Provider<PieceBoardView.PieceBoardViewContext<TYPE>> context,
          j.a.Provider<BoardFlipper> accepts,
          j.a.Provider<FloatScaler> scaler,
          j.a.Provider<AssetManager> assets,
          j.a.Provider<PieceSpec> spec,
          j.a.Provider<Board.Offset> offset,
          j.a.Provider<SquareBoardView.SquareBoardViewContext> grid,
          j.a.Provider<CellScaler<TYPE>> cellScaler,
          j.a.Provider<Placement> placement,
          j.a.Provider<BoardView.BoardViewContext> board_context,
          j.a.Provider<EventBus<GameEvent>> eventBus,
          j.a.Provider<BorderFactory> selectorFactory,
          j.a.Provider<Indicator> indicator,
          j.a.Provider<BoardStateFactory> stateFactory) {
    this.logConfig = logConfig;
    this.pieceContext = context;
    this.flipper = accepts;
    this.scaler = scaler;
    this.assets = assets;
    this.spec = spec;
    this.offset = offset;
    this.squareContext = grid;
    this.cellScaler = cellScaler;
    this.placement = placement;
    this.context = board_context;
    this.eventBus = eventBus;
    this.borderFactory = selectorFactory;
    this.indicator = indicator;
    this.stateFactory = stateFactory;
  }
  
  /**
   * Unchecked because the generic type parameter cannot be verified at runtime; a provider
   * returning null is passed straight into BoardParams.
   */
  @SuppressWarnings("unchecked") @Override public Object get() {
    return new Board.BoardParams<>(logConfig.get(),
            pieceContext.get(),
            flipper.get(),
            scaler.get(),
            assets.get(),
            spec.get(),
            offset.get(),
            squareContext.get(),
            cellScaler.get(),
            placement.get(),
            context.get(),
            eventBus.get(),
            borderFactory.get(),
            indicator.get(),
            stateFactory.get());
  }
}
