/*
 * Calls the games service's loadByStatus with an int slot and an array of ids, and delivers the
 * answer through an IntArrayCallback bound to this operation. The client is cast to
 * ConnectionUtil; a null client raises NullPointerException, and a SecurityException goes to
 * ConnectionUtil.handleSecurityException.
 */
package e.f.b.c.i.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import lib.play.services.sdk.common.client.BaseClient;
import app.games.multiplayer.ConnectionUtil;
import app.games.multiplayer.GamesService2;

public final class IntArrayOperation extends IntArrayRequestOperation {
    public final int[] ids;
    public final int slot;

    public IntArrayOperation(GoogleApiClient googleApiClient, int slot, int[] ids) {
        super(googleApiClient, null);
        this.slot = slot;
        this.ids = ids;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        BaseClient gamesClient = (ConnectionUtil) anyClient;
        int slot = this.slot;
        // The constructor kept the caller's array reference, so the array sent here is the one the
        // caller passed in.
        int[] ids = this.ids;
        if (gamesClient == null) {
            throw null;
        }
        try {
            ((GamesService2) gamesClient.getService()).loadByStatus(new ConnectionUtil.IntArrayCallback(this), slot, ids);
        } catch (SecurityException unused) {
            ConnectionUtil.handleSecurityException(this);
        }
    }
}
