/*
 * Callbacks to show text, a dialog with a Runnable and a button title, or a menu choice on a
 * stage.
 */
package app.selector;

import com.badlogic.gdx.scenes.scene2d.Stage;

import app.ui.menu.MenuSection;

public interface FrameCallbacks {

	void showText(String text);

	void showDialog(Stage stage, String text, Runnable run, String yesButtonTitle);

	void showChoice(Stage stage, MenuSection menu);
}
