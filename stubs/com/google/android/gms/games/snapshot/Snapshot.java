// Stands in for Play Games' Snapshot: an opened saved game (metadata and contents).
package com.google.android.gms.games.snapshot;

public final class Snapshot {
  final SnapshotMetadata metadata;
  final SnapshotContents contents;

  Snapshot(SnapshotMetadata metadata, byte[] bytes) {
    this.metadata = metadata;
    this.contents = new SnapshotContents(bytes);
  }

  public SnapshotMetadata getMetadata() {
    return metadata;
  }

  public SnapshotContents getSnapshotContents() {
    return contents;
  }
}
