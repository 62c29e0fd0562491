/*
 * Image that draws one texture in front of the board; it keeps the board parameters only so
 * toString can report spec.tooltip.
 */
package app.board2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoardFront extends Image {
  
  public BoardFront(
          final Board board,
          final Texture buttonTexture,
          final Board.BoardParams config) {
    super(buttonTexture);
    this.config = config;
  }
  
  public final Board.BoardParams config;
  
  @Override public String toString() {
    return "Board Front " + config.spec.tooltip;
  }
}
