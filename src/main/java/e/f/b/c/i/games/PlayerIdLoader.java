/*
 * Returns the current player's id for a connected client. A PlayerEntity cached on the client is
 * used when present. Only when none is cached is the games service asked. A RemoteException goes
 * to ConnectionUtil.handleRemoteException; if that returns, the method returns null.
 */
package e.f.b.c.i.games;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.PlayerEntity;

import lib.play.services.sdk.games.GamesApi;
import lib.play.services.sdk.games.PlayersApi;
import app.games.multiplayer.ConnectionUtil;
import app.games.multiplayer.GamesService2;

public final class PlayerIdLoader implements PlayersApi {
    public final String getCurrentPlayerId(GoogleApiClient googleApiClient) {
        ConnectionUtil gamesClient = GamesApi.getClient(googleApiClient);
        String playerId = null;
        // A null client raises NullPointerException.
        if (gamesClient == null) {
            throw null;
        }
        try {
            // Never true; it only lets the catch clause below name RemoteException.
            if (false) {
                throw (RemoteException) null;
            }
            PlayerEntity currentPlayer = gamesClient.currentPlayer;
            // A cached player avoids a remote call; getService is reached only when currentPlayer
            // is null.
            playerId = currentPlayer != null ? currentPlayer.a : ((GamesService2) gamesClient.getService()).getCurrentPlayerId();
        } catch (RemoteException e) {
            ConnectionUtil.handleRemoteException(e);
        }
        return playerId;
    }
}
