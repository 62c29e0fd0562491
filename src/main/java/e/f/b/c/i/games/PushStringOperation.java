/*
 * Pushes one string payload through the games service's pushString call, with a PushStringCallback
 * bound to this operation for the reply. The client is cast to ConnectionUtil. A null client
 * raises NullPointerException, and a SecurityException goes to
 * ConnectionUtil.handleSecurityException.
 */
package e.f.b.c.i.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import lib.play.services.sdk.common.client.BaseClient;
import app.games.multiplayer.ConnectionUtil;
import app.games.multiplayer.GamesService2;
import lib.play.services.sdk.games.client.PushStringCallback;

public final class PushStringOperation extends PushOperation {
    public final String payload;

    public PushStringOperation(GoogleApiClient googleApiClient, String payload) {
        // The superclass's second argument is null here.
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
            ((GamesService2) gamesClient.getService()).pushString(new PushStringCallback(this), payload);
        } catch (SecurityException unused) {
            ConnectionUtil.handleSecurityException(this);
        }
    }
}
