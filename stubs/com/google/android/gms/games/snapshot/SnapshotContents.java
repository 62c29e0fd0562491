// Stands in for Play Games' SnapshotContents: the bytes of an open snapshot.
package com.google.android.gms.games.snapshot;

import java.io.IOException;

public final class SnapshotContents {
  byte[] bytes;

  SnapshotContents(byte[] bytes) {
    this.bytes = bytes;
  }

  /**
   * Returns nothing in this stub, unlike Play Games, whose writeBytes reports success as a
   * boolean.
   */
  public void writeBytes(byte[] content) {
    bytes = content.clone();
  }

  public byte[] readFully() throws IOException {
    return bytes.clone();
  }
}
