/*
 * Input listener that declines every touch-down by returning false, so scene2d sends it no further
 * events for that touch.
 */
package app.board2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class BoardTouchListener extends InputListener {
  
  public BoardTouchListener(final Board board) {
  }
  
  @Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    return false;
  }
}
