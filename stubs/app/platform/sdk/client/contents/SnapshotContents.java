// Stands in for Play Games' parcelled snapshot contents (renamed; = app.content.Contents).
package app.platform.sdk.client.contents;

import android.os.Parcel;
import android.os.Parcelable;

import app.content.Contents;

public final class SnapshotContents extends Contents {
  public static final Parcelable.Creator<SnapshotContents> CREATOR =
      new Parcelable.Creator<SnapshotContents>() {
        @Override
        public SnapshotContents createFromParcel(Parcel in) {
          // The bytes travel inline in the parcel here, whereas Play Games passes snapshot
          // contents as a file descriptor.
          return new SnapshotContents(in.createByteArray());
        }

        @Override
        public SnapshotContents[] newArray(int size) {
          return new SnapshotContents[size];
        }
      };

  public SnapshotContents(byte[] bytes) {
    super(bytes);
  }
}
