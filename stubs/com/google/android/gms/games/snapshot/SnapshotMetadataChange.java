// Stands in for Play Games' SnapshotMetadataChange: description and cover applied on commit.
package com.google.android.gms.games.snapshot;

import android.graphics.Bitmap;

/**
 * The builder passes its description and cover bitmap unchanged into the change that build()
 * creates.
 */
public final class SnapshotMetadataChange {
  final String description;
  final Bitmap cover;

  SnapshotMetadataChange(String description, Bitmap cover) {
    this.description = description;
    this.cover = cover;
  }

  public static final class Builder {
    private String description;
    private Bitmap cover;

    public Builder setDescription(String description) {
      this.description = description;
      return this;
    }

    public Builder setCoverImage(Bitmap cover) {
      this.cover = cover;
      return this;
    }

    public SnapshotMetadataChange build() {
      return new SnapshotMetadataChange(description, cover);
    }
  }
}
