/*
 * Sends one string payload through the games service's relayString call, with a MatchInitCallback
 * bound to this operation for the reply. A null client raises NullPointerException, and a
 * SecurityException from the call is handed to ConnectionUtil.handleSecurityException.
 */
package e.f.b.c.i.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import lib.play.services.sdk.common.client.BaseClient;
import app.games.multiplayer.ConnectionUtil;
import app.games.multiplayer.GamesService2;

public final class RelayStringOperation extends MatchInitOperation {
    public final String payload;

    public RelayStringOperation(GoogleApiClient googleApiClient, String payload) {
        super(googleApiClient, null);
        this.payload = payload;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        BaseClient gamesClient = (ConnectionUtil) anyClient;
        String payload = this.payload;
        if (gamesClient == null) {
            throw null;
        }
        try {
            ((GamesService2) gamesClient.getService()).relayString(new ConnectionUtil.MatchInitCallback(this), payload);
        } catch (SecurityException unused) {
            ConnectionUtil.handleSecurityException(this);
        }
    }
}
