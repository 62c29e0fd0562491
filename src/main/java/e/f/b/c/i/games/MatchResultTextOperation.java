package e.f.b.c.i.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.ParticipantResult;

import lib.play.services.sdk.common.client.BaseClient;
import app.games.multiplayer.ConnectionUtil;
import app.games.multiplayer.GamesService2;

/**
 * Takes a turn in a turn-based match through the games service's takeTurn call. It sends a string,
 * a byte array, a second string and an array of ParticipantResult, all stored at construction, in
 * that order. A MatchUpdateCallback bound to this operation receives the reply. A null client
 * raises NullPointerException, and a SecurityException goes to
 * ConnectionUtil.handleSecurityException.
 */
public final class MatchResultTextOperation extends MatchUpdateOperation {
    public final byte[] bytes;
    public final String payload;
    public final String secondString;
    public final ParticipantResult[] results;

    public MatchResultTextOperation(GoogleApiClient googleApiClient, String payload, byte[] bytes, String secondString, ParticipantResult[] results) {
        super(googleApiClient, null);
        this.payload = payload;
        this.bytes = bytes;
        this.secondString = secondString;
        this.results = results;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        BaseClient gamesClient = (ConnectionUtil) anyClient;
        String payload = this.payload;
        byte[] bytes = this.bytes;
        String secondString = this.secondString;
        ParticipantResult[] results = this.results;
        if (gamesClient == null) {
            throw null;
        }
        try {
            ((GamesService2) gamesClient.getService()).takeTurn(new ConnectionUtil.MatchUpdateCallback(this), payload, bytes, secondString, results);
        } catch (SecurityException unused) {
            ConnectionUtil.handleSecurityException(this);
        }
    }
}
