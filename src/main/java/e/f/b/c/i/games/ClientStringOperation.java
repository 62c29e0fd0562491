/*
 * Cancel-match operation that sends a match id to the games service. doExecute casts the connected
 * client, then calls cancelById with a CancelMatchCallback bound to this operation so the
 * service's answer reaches it. A SecurityException from the call is passed to
 * ConnectionUtil.handleSecurityException.
 */
package e.f.b.c.i.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import lib.play.services.sdk.common.client.BaseClient;
import lib.play.services.sdk.games.client.CancelMatchCallback;
import app.games.multiplayer.ConnectionUtil;
import app.games.multiplayer.GamesService2;

public final class ClientStringOperation extends CancelMatchOperation {
    public final String matchId;

    /**
     * resultMatchId goes only to the superclass; matchId is the id sent in doExecute.
     */
    public ClientStringOperation(String resultMatchId, GoogleApiClient googleApiClient, String matchId) {
        super(resultMatchId, googleApiClient);
        this.matchId = matchId;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        // Throws ClassCastException if the client is not a ConnectionUtil.
        BaseClient gamesClient = (ConnectionUtil) anyClient;
        String matchId = this.matchId;
        // A null client raises NullPointerException before the service is called.
        if (gamesClient == null) {
            throw null;
        }
        try {
            ((GamesService2) gamesClient.getService()).cancelById(new CancelMatchCallback(this), matchId);
        } catch (SecurityException unused) {
            ConnectionUtil.handleSecurityException(this);
        }
    }
}
