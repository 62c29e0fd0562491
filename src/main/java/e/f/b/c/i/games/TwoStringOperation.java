/*
 * Calls the games service's loadForIds with two strings stored at construction, in the order
 * firstString then secondString. A StringRequestCallback bound to this operation receives the
 * reply. The client is cast to ConnectionUtil; a null client raises NullPointerException, and a
 * SecurityException from the call is handed to ConnectionUtil.handleSecurityException.
 */
package e.f.b.c.i.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import lib.play.services.sdk.common.client.BaseClient;
import app.games.multiplayer.ConnectionUtil;
import app.games.multiplayer.GamesService2;

public final class TwoStringOperation extends StringRequestOperation {
    public final String firstString;
    public final String secondString;

    public TwoStringOperation(GoogleApiClient googleApiClient, String firstString, String secondString) {
        super(googleApiClient, null);
        this.firstString = firstString;
        this.secondString = secondString;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        BaseClient gamesClient = (ConnectionUtil) anyClient;
        String firstString = this.firstString;
        String secondString = this.secondString;
        if (gamesClient == null) {
            throw null;
        }
        try {
            ((GamesService2) gamesClient.getService()).loadForIds(new ConnectionUtil.StringRequestCallback(this), firstString, secondString);
        } catch (SecurityException unused) {
            ConnectionUtil.handleSecurityException(this);
        }
    }
}
