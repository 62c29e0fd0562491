/*
 * Base class for games operations whose failure is reported as a FailedOperationResult wrapping
 * the operation and the failing status; the id argument is accepted but not stored.
 */
package e.f.b.c.i.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import lib.play.services.sdk.games.GamesApi;

public abstract class AbstractResultOperation extends GamesApi.BaseGamesOperation<Object> {
    public AbstractResultOperation(String id, GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public Result createFailedResult(Status status) {
        return new FailedOperationResult(this, status);
    }
}
