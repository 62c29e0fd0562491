// Stands in for a Play Games parcelable (renamed) that the callbacks stub reads and drops.
package app.platform.sdk.client.games.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableModel implements Parcelable {
  public static final Parcelable.Creator<ParcelableModel> CREATOR =
      new Parcelable.Creator<ParcelableModel>() {
        @Override
        public ParcelableModel createFromParcel(Parcel in) {
          return new ParcelableModel();
        }

        @Override
        public ParcelableModel[] newArray(int size) {
          return new ParcelableModel[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }
}
