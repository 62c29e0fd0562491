/*
 * Opens a snapshot on a background thread and commits the given data to it. It opens by the unique
 * name in description when no metadata is given, and by metadata otherwise. In the post-execute
 * step the manager resolves the open result, then commits the data. Failures are only logged: a
 * runtime error while opening, an unresolved open result, or a runtime error during the commit.
 */
package games.snapshot;

import android.os.AsyncTask;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots;

public class SnapshotWriter extends AsyncTask<Void, Void, Snapshots.OpenSnapshotResult> {

    public final SnapshotManager manager;
    public final SnapshotMetadata metadata;
    public final String description;
    public final SnapshotData snapshotData;

    public SnapshotWriter(
            final SnapshotManager manager,
            final SnapshotMetadata metadata,
            final String description,
            final SnapshotData snapshotData) {
        this.manager = manager;
        this.metadata = metadata;
        this.description = description;
        this.snapshotData = snapshotData;
    }

    @Override
    public Snapshots.OpenSnapshotResult doInBackground(final Void... params) {
        try {
            // The true flag lets the open create a new snapshot when none exists with that name.
            if (metadata == null) {
                manager.logger.debug("Calling open with " + description);
                return Games.Snapshots.open(manager.client.getApiClient(), description, true).await();
            } else {
                manager.logger.debug("Calling open with " + metadata);
                return Games.Snapshots.open(manager.client.getApiClient(), metadata).await();
            }
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(Snapshots.OpenSnapshotResult result) {
        // Null means the open threw, because doInBackground returns null only from its catch.
        if (result == null) {
            manager.logger.debug("Exception writing snapshot!");
            return;
        }

        Snapshot snapshot = manager.extractSnapshot(result);

        if (snapshot != null) {
            try {
                // commitSnapshot runs here, on the thread that calls onPostExecute, and the
                // snapshot string it returns is logged.
                manager.logger.debug(SnapshotManager.commitSnapshot(manager, snapshot, snapshotData));
            } catch (RuntimeException e) {
                manager.logger.debug(new StringBuilder("Exception writing snapshot: ")
                        .append(e.getMessage()).toString());
            }
        } else {
            manager.logger.debug(new StringBuilder("Error opening snapshot: ")
                    .append(result.toString())
                    .toString());
        }
    }
}
