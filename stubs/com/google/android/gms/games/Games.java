// Stands in for Play Games' Games entry point: the Snapshots API.
package com.google.android.gms.games;

public final class Games {
  public static final com.google.android.gms.games.snapshot.Snapshots Snapshots =
      new com.google.android.gms.games.snapshot.Snapshots();
}
