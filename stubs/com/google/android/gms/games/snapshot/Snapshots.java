// Stands in for Play Games' Snapshots API: saved games kept in the session's Games service;
// open() hands out a working copy, commitAndClose() stores it, discardAndClose() drops it.
package com.google.android.gms.games.snapshot;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.games.GamesStatusCodes;

import java.util.Map;

/**
 * Saved games live in the client's games service map, and open returns an already completed result
 * holding a copy; only commitAndClose writes anything back.
 */
public final class Snapshots {
  public interface OpenSnapshotResult extends Result {
    Snapshot getSnapshot();
  }

  private static Map<String, Snapshot> saved(GoogleApiClient client) {
    return client.games.service.snapshots;
  }

  public Intent getSelectSnapshotIntent(GoogleApiClient client, String title,
      boolean allowAddButton, boolean allowDelete, int maxSnapshots) {
    return new Intent("com.google.android.gms.games.SELECT_SNAPSHOT").putExtra("title", title)
        .putExtra("allow_add", allowAddButton).putExtra("allow_delete", allowDelete)
        .putExtra("max_snapshots", maxSnapshots);
  }

  public PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String name,
      boolean createIfNotFound) {
    Snapshot stored = saved(client).get(name);
    Snapshot snapshot = stored != null ? new Snapshot(stored.metadata, stored.contents.bytes)
        : createIfNotFound ? new Snapshot(new SnapshotMetadata(name, null), new byte[0]) : null;
    Status status = new Status(snapshot != null
        ? GamesStatusCodes.STATUS_OK : GamesStatusCodes.STATUS_SNAPSHOT_NOT_FOUND);
    return BaseImplementation.done(new OpenSnapshotResult() {
      @Override
      public Status getStatus() {
        return status;
      }

      @Override
      public Snapshot getSnapshot() {
        return snapshot;
      }
    });
  }

  public PendingResult<OpenSnapshotResult> open(GoogleApiClient client, SnapshotMetadata metadata) {
    return open(client, metadata.uniqueName, false);
  }

  /**
   * This stores the snapshot at once and returns nothing, unlike Play Games, which returns a
   * pending commit result; the change's cover image is dropped.
   */
  public void commitAndClose(GoogleApiClient client, Snapshot snapshot,
      SnapshotMetadataChange change) {
    String name = snapshot.metadata.uniqueName;
    String description =
        change.description != null ? change.description : snapshot.metadata.description;
    saved(client).put(name,
        new Snapshot(new SnapshotMetadata(name, description), snapshot.contents.bytes));
  }

  public void discardAndClose(GoogleApiClient client, Snapshot snapshot) {
  }
}
