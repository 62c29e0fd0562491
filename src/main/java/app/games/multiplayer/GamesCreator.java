/*
 * Rebuilds a ParcelableBundleBinder from a parcel laid out as a header followed by tagged fields.
 * Field 1 is a Bundle, field 2 an IBinder, and any other field is skipped.
 */
package app.games.multiplayer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.parcel.ParcelReader;

public final class GamesCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int next = ParcelReader.readHeader(parcel);
    Bundle bundle = null;
    IBinder binder = null;
    while (parcel.dataPosition() < next) {
      int field = parcel.readInt();
      // Only the low 16 bits name the field; the whole word is still handed to the reader helpers.
      int fieldId = 0xFFFF & field;
      switch (fieldId) {
        case 1:
          bundle = ParcelReader.readBundle(parcel, field);
          break;
        case 2:
          binder = ParcelReader.readBinder(parcel, field);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, field);
          break;
      }
    }
    ParcelReader.finishHeader(parcel, next);
    // A field absent from the parcel leaves its value null here.
    return new ParcelableBundleBinder(bundle, binder);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableBundleBinder[size];
  }
}
