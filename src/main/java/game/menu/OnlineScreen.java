/*
 * Extends the plain back-and-title screen with three more buttons, laid out once at construction.
 */
package game.menu;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.icons.Icon;
import app.ui.menu.MenuUiFactory;

/**
 * Online play: quick match, invitations and the player's matches.
 */
public class OnlineScreen extends PlainScreen {
  public OnlineScreen(MenuUiFactory ui, GameCallbacks callbacks, Size size) {
    super(ui, callbacks, "Online", size);
    // Added after the back button: GAMEPAD calls onConfirm, SOCIAL resetBoard and GLOBAL refresh,
    // each labelled with its icon's text.
    buttons.add(ui.createPrimaryButton(Icon.GAMEPAD.toString(), callbacks::onConfirm));
    buttons.add(ui.createPrimaryButton(Icon.SOCIAL.toString(), callbacks::resetBoard));
    buttons.add(ui.createPrimaryButton(Icon.GLOBAL.toString(), callbacks::refresh));
    // Layout comes last so it includes the three new buttons.
    onResize(size);
  }
}
