/*
 * Routes key presses to the deferred GameCallbacks: keycode 131 calls hidePlayer, other keys do
 * nothing, and keyDown returns false in every case, while keyUp ignores all keys.
 */
package game.events;

import app.ads2.GameCallbacks;
import game.observable.Deferred;

/**
 * {@link KeyHandler} implementation that reacts to key down events
 */
public class GameKeyHandler implements KeyHandler {

  private final Deferred<GameCallbacks> boardProvider;

  public GameKeyHandler(Deferred<GameCallbacks> boardProvider) {
    this.boardProvider = boardProvider;
  }

  @Override
  public boolean keyDown(int keycode) {
    switch (keycode) {
      case 131: // F1
        boardProvider.getValue().hidePlayer();
    }
    return false;
  }

  @Override
  public void keyUp(int keycode) {

  }
}
