/*
 * An Android IInterface type for the Games service, adding no methods.
 */
package app.games.multiplayer;

import android.os.IInterface;

public interface GamesService extends IInterface {
}
