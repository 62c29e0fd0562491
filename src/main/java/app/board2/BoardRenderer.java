/*
 * Game view that exposes front and back scalable layers and binds a board actor.
 */
package app.board2;

import app.selector.ScalableGroup;
import app.view.GameView;

public interface BoardRenderer extends GameView {
  
  ScalableGroup getFront();
  
  void bind(BoardActor<?, ?, ?> actor);
  
  ScalableGroup getBack();
}
