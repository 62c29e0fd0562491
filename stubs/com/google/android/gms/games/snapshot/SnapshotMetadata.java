// Stands in for Play Games' SnapshotMetadata: a saved game's unique name and description.
package com.google.android.gms.games.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnapshotMetadata implements Parcelable {
  final String uniqueName;
  final String description;

  SnapshotMetadata(String uniqueName, String description) {
    this.uniqueName = uniqueName;
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(uniqueName);
    dest.writeString(description);
  }
}
