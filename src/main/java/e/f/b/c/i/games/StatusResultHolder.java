/*
 * Load result used as the failed result of StatusResultOperation: it carries only a status, and
 * getDataSet always returns null.
 */
package e.f.b.c.i.games;

import com.google.android.gms.common.api.Status;

import lib.play.services.sdk.games.data.DataApi;
import lib.play.services.sdk.games.data.DataSet;

public final class StatusResultHolder implements DataApi.LoadResult {
    public final Status status;

    public StatusResultHolder(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final DataSet getDataSet() {
        return null;
    }
}
