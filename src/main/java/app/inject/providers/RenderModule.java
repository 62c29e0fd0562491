/*
 * Module holding a static provideRenderer method that takes game callbacks and a board size.
 */
package app.inject.providers;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.menu.AutoFactoryBase;

public class RenderModule {

    public static AutoFactoryBase provideRenderer(GameCallbacks game,
                                                  Size boardSize) {
        return null;
    }
}
