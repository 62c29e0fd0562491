/*
 * Loads a page of data through the games service's loadPage call. It sends a null first argument,
 * then the stored string and two ints, with a DataHolderResultCallback bound to this operation for
 * the reply. On failure, the inherited createFailedResult yields a StatusResultHolder. A null
 * client raises NullPointerException, and a SecurityException goes to
 * ConnectionUtil.handleSecurityException.
 */
package e.f.b.c.i.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import lib.play.services.sdk.common.client.BaseClient;
import app.games.multiplayer.ConnectionUtil;
import app.games.multiplayer.DataHolderResultCallback;
import app.games.multiplayer.GamesService2;

public final class StringIntIntOperation extends StatusResultOperation {
    public final int firstInt;
    public final String payload;
    public final int secondInt;

    public StringIntIntOperation(GoogleApiClient googleApiClient, String payload, int firstInt, int secondInt) {
        super(googleApiClient, null);
        this.payload = payload;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        BaseClient gamesClient = (ConnectionUtil) anyClient;
        String payload = this.payload;
        int firstInt = this.firstInt;
        int secondInt = this.secondInt;
        if (gamesClient == null) {
            throw null;
        }
        try {
            ((GamesService2) gamesClient.getService()).loadPage(new DataHolderResultCallback(this), null, payload, firstInt, secondInt);
        } catch (SecurityException unused) {
            ConnectionUtil.handleSecurityException(this);
        }
    }
}
