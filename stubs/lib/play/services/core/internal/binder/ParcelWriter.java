// Stands in for Play services' parcel helper: writes an interface as its binder.
package lib.play.services.core.internal.binder;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWriter {
  public static void writeInterface(Parcel parcel, IInterface value) {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }
}
