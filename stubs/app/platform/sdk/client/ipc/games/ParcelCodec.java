// Stands in for Play services' parcel helper: a parcelable after a presence flag, a boolean as int.
package app.platform.sdk.client.ipc.games;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCodec {
  public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }

  public static boolean readBoolean(Parcel parcel) {
    return parcel.readInt() != 0;
  }
}
