/*
 * Opens a saved-game snapshot from its metadata on a background thread, reads its description and
 * bytes, and hands them to a callback through the manager's executor. On a conflict, the manager's
 * extractSnapshot chooses the snapshot to read. An opened snapshot is discarded and closed without
 * writing. onPostExecute receives the status code, logs known snapshot errors and hides the
 * manager's progress dialog.
 */
package games.snapshot;

import android.os.AsyncTask;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots;

import util.function.Consumer;

import java.io.IOException;

public class SnapshotLoader extends AsyncTask<Void, Void, Integer> {

    public final SnapshotManager manager;
    public final SnapshotMetadata metadata;
    public final Consumer<SnapshotData> callback;

    public SnapshotLoader(
            final SnapshotManager manager,
            final SnapshotMetadata metadata,
            final Consumer<SnapshotData> callback) {
        this.manager = manager;
        this.metadata = metadata;
        this.callback = callback;
    }

    @Override
    public Integer doInBackground(final Void... params) {
        manager.logger.debug("Opening snapshot by metadata: " + metadata);
        final Snapshot mSnapshot;
        Snapshots.OpenSnapshotResult mResult;
        // await blocks, which is why this runs in doInBackground; a runtime failure from the open
        // or the wait ends the task before any status is read.
        try {
            final PendingResult<Snapshots.OpenSnapshotResult> app = Games.Snapshots.open(manager.client.getApiClient(), metadata);
            mResult = app.await();
        } catch(RuntimeException re) {
            return 1;
        }

        int status = mResult.getStatus().getStatusCode();

        if (status == GamesStatusCodes.STATUS_OK) {
            mSnapshot = mResult.getSnapshot();
        } else if (status == GamesStatusCodes.STATUS_SNAPSHOT_CONFLICT) {
            mSnapshot = manager.extractSnapshot(mResult);

            // A resolved conflict is reported as success, so onPostExecute treats it like a plain
            // load.
            if(mSnapshot != null) {
                status = GamesStatusCodes.STATUS_OK;
            } else {
                manager.logger.debug("Conflict was not resolved automatically");
            }
        } else {
            manager.logger.debug("Error while loading: " + status);
            mSnapshot = null;
        }

        if (mSnapshot != null) {
            manager.logger.debug("Successfully reading snapshot");
            // With no callback the contents are never read, but the snapshot is still closed
            // below.
            if(callback != null) {
                try {
                    final SnapshotData snapshotData = new SnapshotData(
                            mSnapshot.getMetadata().getDescription(),
                            mSnapshot.getSnapshotContents().readFully(), null);
                    // The callback is dispatched through the manager's executor rather than called
                    // here.
                    manager.executor.execute(()-> callback.accept(snapshotData));
                } catch(IOException e) {
                    manager.logger.debug(new StringBuilder("Error while reading snapshot contents: ")
                            .append(e.getMessage())
                            .toString());
                }
            }
            // Closing without committing leaves the stored snapshot unchanged; this also runs when
            // reading the contents failed.
            Games.Snapshots.discardAndClose(manager.client.getApiClient(), mSnapshot);
        }

        return status;
    }

    @Override
    public void onPostExecute(final Integer status) {
        manager.logger.debug("Snapshot loaded: " + status);
        if(status == GamesStatusCodes.STATUS_SNAPSHOT_NOT_FOUND) {
            manager.logger.debug("Error: Snapshot not found");
        } else if(status == GamesStatusCodes.STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE) {
            manager.logger.debug("Error: Snapshot contents unavailable");
        } else if(status == GamesStatusCodes.STATUS_SNAPSHOT_FOLDER_UNAVAILABLE) {
            manager.logger.debug("Error: Snapshot folder unavailable");
        }
        // The dialog is hidden for every status, including failures.
        manager.saveQueue.hideDialog(manager.activity);
    }
}
