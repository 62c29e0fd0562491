/*
 * Declares the hooks a game screen implements: showing and hiding the menu and player panels,
 * restoring the board from a byte array, starting, ending and undoing play, applying a move keyed
 * by ScoreKey, turn and outcome notices, titles, results and dialogs with a Runnable callback, and
 * applying TwoPlayerBoardGameSettings. Every method returns void, so any effect comes from the
 * implementer.
 */
package app.ads2;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import app.ui.menu.MenuSection;
import e.g.leaderboard.ScoreKey;
import app.menu.MenuModel;

public interface GameCallbacks {

	void showMenu();

	void hideMenu();

	void restoreState(byte[] state);

	void resetBoard();

	void startGame();

	void endGame();

	void undo();

	void showMessage(String title, boolean left);

	void clearSelection();

	void refresh();

	void applyMove(ScoreKey scoreKey, boolean killed);

	void onSelect();

	void onConfirm();

	void onCancel();

	void onHint();

	void onReset();

	void onSave();

	void showPlayer(MenuSection item);

	void hidePlayer();

	void onStart();

	void onEnd();

	void onTurnEnd();

	void onTurnStart();

	void showResult(MenuModel model);

	void showTitle(String text);

	void onWin();

	void showDialog(String text, Runnable callback);

	void onLose();

	void onDraw();

	void applySettings(TwoPlayerBoardGameSettings twoPlayerBoardGameSettings);

	void onPass();

	void onRematch();

	void onQuit();
}
