/*
 * Dagger factory that assembles Board.BoardParams from fifteen providers. Each get call asks every
 * provider for a value, in constructor argument order, and builds a new BoardParams, so whether
 * parts are shared between calls depends only on the providers' own scoping.
 */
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

import dagger.internal.Factory;

public final class BoardParamsProvider<TYPE extends PieceType> implements Factory {
  
  /**
   * Each dependency is held as a Provider rather than a value, so nothing is resolved until get is
   * called.
   */
  public final javax.inject.Provider<LogConfig> logConfig;
  
  public final javax.inject.Provider<PieceBoardView.PieceBoardViewContext<TYPE>> pieceContext;
  
  public final javax.inject.Provider<BoardFlipper> flipper;
  
  public final javax.inject.Provider<FloatScaler> scaler;
  
  public final javax.inject.Provider<AssetManager> assets;
  
  public final javax.inject.Provider<PieceSpec> spec;
  
  public final javax.inject.Provider<Board.Offset> offset;
  
  public final javax.inject.Provider<SquareBoardView.SquareBoardViewContext> squareContext;
  
  public final javax.inject.Provider<CellScaler<TYPE>> cellScaler;
  
  public final javax.inject.Provider<Placement> placement;
  
  public final javax.inject.Provider<BoardView.BoardViewContext> context;
  
  public final javax.inject.Provider<EventBus<GameEvent>> eventBus;
  
  public final javax.inject.Provider<BorderFactory> borderFactory;
  
  public final javax.inject.Provider<Indicator> indicator;
  
  public final javax.inject.Provider<BoardStateFactory> stateFactory;
  
  /**
   * Parameter names differ from field names in places: accepts fills flipper, grid fills
   * squareContext, board_context fills context and selectorFactory fills borderFactory. No
   * argument is checked for null here.
   */
  public BoardParamsProvider(
          javax.inject.Provider<LogConfig> logConfig,
          javax.inject.Provider<PieceBoardView.PieceBoardViewContext<TYPE>> context,
          javax.inject.Provider<BoardFlipper> accepts,
          javax.inject.Provider<FloatScaler> scaler,
          javax.inject.Provider<AssetManager> assets,
          javax.inject.Provider<PieceSpec> spec,
          javax.inject.Provider<Board.Offset> offset,
          javax.inject.Provider<SquareBoardView.SquareBoardViewContext> grid,
          javax.inject.Provider<CellScaler<TYPE>> cellScaler,
          javax.inject.Provider<Placement> placement,
          javax.inject.Provider<BoardView.BoardViewContext> board_context,
          javax.inject.Provider<EventBus<GameEvent>> eventBus,
          javax.inject.Provider<BorderFactory> selectorFactory,
          javax.inject.Provider<Indicator> indicator,
          javax.inject.Provider<BoardStateFactory> stateFactory) {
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
   * The order of values must match the BoardParams constructor exactly; if any provider throws,
   * its exception propagates and no BoardParams is returned.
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
