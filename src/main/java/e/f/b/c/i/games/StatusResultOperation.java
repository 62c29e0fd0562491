/*
 * Base class for games operations whose failed result is a StatusResultHolder with the failing
 * status and no data set; the marker argument is ignored.
 */
package e.f.b.c.i.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import lib.play.services.sdk.games.GamesApi;

public abstract class StatusResultOperation extends GamesApi.BaseGamesOperation {
    public StatusResultOperation(GoogleApiClient googleApiClient, NoOpOperation marker) {
        super(googleApiClient);
    }

    @Override
    public Result createFailedResult(Status status) {
        return new StatusResultHolder(status);
    }
}
