package game.offers;

import com.badlogic.gdx.Gdx;

/**
 * Leaves the app.
 */
public class AppExit {
    public void exit() {
        // Gdx.app must exist, so call this only while the libGDX application is running.
        Gdx.app.exit();
    }
}
