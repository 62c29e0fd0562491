/*
 * Module holding the static provideSoundPlayer method, which ActionProvider wraps as a MenuCreator
 * by method reference.
 */
package app.inject.providers;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.menu.BaseScreen;

public class ServiceModule {

    public static BaseScreen provideSoundPlayer(GameCallbacks game,
                                                Size boardSize) {
        return null;
    }
}
