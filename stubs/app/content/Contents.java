// Stands in for Play services' parcelled contents of a saved game (renamed).
package app.content;

import android.os.Parcel;
import android.os.Parcelable;

public class Contents implements Parcelable {
  public final byte[] bytes;

  public Contents(byte[] bytes) {
    this.bytes = bytes;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByteArray(bytes);
  }
}
