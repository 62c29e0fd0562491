/*
 * Asks the games service to create a turn-based match from a TurnBasedMatchConfig. doExecute
 * unpacks the config into its variant, the zzdp value, the invited player ids and the auto-match
 * criteria, and passes a MatchInitCallback bound to this operation to receive the result. A
 * SecurityException is handed to ConnectionUtil.handleSecurityException.
 */
package e.f.b.c.i.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;

import lib.play.services.sdk.common.client.BaseClient;
import app.games.multiplayer.ConnectionUtil;
import app.games.multiplayer.GamesService2;

public final class CreateMatchOperation extends MatchInitOperation {
    public final TurnBasedMatchConfig config;

    public CreateMatchOperation(GoogleApiClient googleApiClient, TurnBasedMatchConfig turnBasedMatchConfig) {
        // The superclass's second argument is null here.
        super(googleApiClient, null);
        this.config = turnBasedMatchConfig;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        BaseClient gamesClient = (ConnectionUtil) anyClient;
        // The config is first used in the service call, so a null config raises
        // NullPointerException there, after the client check.
        TurnBasedMatchConfig turnBasedMatchConfig = this.config;
        if (gamesClient == null) {
            throw null;
        }
        try {
            ((GamesService2) gamesClient.getService()).createMatch(new ConnectionUtil.MatchInitCallback(this), turnBasedMatchConfig.getVariant(), turnBasedMatchConfig.zzdp(), turnBasedMatchConfig.getInvitedPlayerIds(), turnBasedMatchConfig.getAutoMatchCriteria());
        } catch (SecurityException unused) {
            ConnectionUtil.handleSecurityException(this);
        }
    }
}
