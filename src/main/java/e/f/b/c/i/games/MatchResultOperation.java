/*
 * Finishes a turn-based match through the games service's finishMatch call. It sends a string, a
 * byte array and an array of ParticipantResult, all stored at construction, with a
 * MatchUpdateCallback bound to this operation for the reply. A null client raises
 * NullPointerException. A SecurityException from the call is handed to
 * ConnectionUtil.handleSecurityException.
 */
package e.f.b.c.i.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.ParticipantResult;

import lib.play.services.sdk.common.client.BaseClient;
import app.games.multiplayer.ConnectionUtil;
import app.games.multiplayer.GamesService2;

public final class MatchResultOperation extends MatchUpdateOperation {
    public final byte[] bytes;
    public final String payload;
    public final ParticipantResult[] results;

    public MatchResultOperation(GoogleApiClient googleApiClient, String payload, byte[] bytes, ParticipantResult[] results) {
        // The superclass's second argument is null here.
        super(googleApiClient, null);
        this.payload = payload;
        this.bytes = bytes;
        this.results = results;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        BaseClient gamesClient = (ConnectionUtil) anyClient;
        String payload = this.payload;
        byte[] bytes = this.bytes;
        ParticipantResult[] results = this.results;
        if (gamesClient == null) {
            throw null;
        }
        try {
            ((GamesService2) gamesClient.getService()).finishMatch(new ConnectionUtil.MatchUpdateCallback(this), payload, bytes, results);
        } catch (SecurityException unused) {
            ConnectionUtil.handleSecurityException(this);
        }
    }
}
