/*
 * Completes a pending load when a match arrives, by wrapping the raw DataHolder as a result for
 * the holder given at construction.
 */
package app.games.multiplayer;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;

/**
 * Callback for the APIs with a DataHolder result.
 */
public final class DataHolderResultCallback extends GamesClient.ResultCallbackBase<app.games.results.MatchResults.LoadResult> {
    /**
     * The base class keeps the holder, which onMatchLoaded completes.
     */
    public DataHolderResultCallback(BaseImplementation.ResultHolder holder) {
        super(holder);
    }

    @Override
    public final void onMatchLoaded(DataHolder dataHolder) {
        final GamesClient.DataHolderResult result = new GamesClient.DataHolderResult(dataHolder);
        resultHolder.setResult(result);
    }
}
