/*
 * Nine abstract methods form the view's contract, and nine default methods forward to them,
 * passing arguments through in the same order. An implementation must supply only the nine
 * abstract ones and may override any forwarder to change its mapping.
 */
package app.game.view;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;

import app.game.result.GameResult;

/**
 * The game's view as the session drives it. A view implements the second group of names; the
 * session's names hand on to them.
 */
public interface GameView {
  void setSideActive(GameSide side, boolean active, boolean playerIndicatorActive);

  void onSettingChanged(GameSettingsType settingsType, String scoreText);

  void setOpponentText(String levelText, AIDifficulty aiLevel, Integer opponentScore,
      String opponentLevelText, AIDifficulty other2, Integer opponentScore2);

  void noop();

  void resetColor();

  void refresh();

  void updateBoard(boolean animate, int width, int offsetTime);

  void setFlipped(boolean horizontalFlip, boolean verticalFlip);

  void onMoveMade(GameResult lastMove, Integer perfect);

  default void clearOverlay() {
    refresh();
  }

  default void setPlayers(String firstName, AIDifficulty firstDifficulty, Integer firstScore,
      String secondName, AIDifficulty secondDifficulty, Integer secondScore) {
    // The six parameters map one to one, in order, onto setOpponentText.
    setOpponentText(firstName, firstDifficulty, firstScore, secondName, secondDifficulty, secondScore);
  }

  default void setTimes(boolean noTimeLimit, int firstSec, int secondSec) {
    // Arguments pass by position: noTimeLimit arrives as animate, firstSec as width and secondSec
    // as offsetTime.
    updateBoard(noTimeLimit, firstSec, secondSec);
  }

  default void showTurn(GameSide side, boolean human, boolean noTimeLimit) {
    // By position, human arrives as active and noTimeLimit as playerIndicatorActive.
    setSideActive(side, human, noTimeLimit);
  }

  default void setHumanTurn(boolean first, boolean second) {
    // first becomes horizontalFlip and second becomes verticalFlip.
    setFlipped(first, second);
  }

  default void showGameResult(GameResult result, Integer score) {
    onMoveMade(result, score);
  }

  /**
   * The header is part of the same view.
   */
  default GameView getHeader() {
    // Returning this sends every header call to this view's own methods.
    return this;
  }

  default void reset() {
    resetColor();
  }

  default void showMode(GameSettingsType type, String difficulty) {
    onSettingChanged(type, difficulty);
  }
}
