// Stands in for Play services' DataHolder: a parcelled result set (here only its status code).
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataHolder implements Parcelable {
  public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
    @Override
    public DataHolder createFromParcel(Parcel in) {
      return new DataHolder(in.readInt());
    }

    @Override
    public DataHolder[] newArray(int size) {
      return new DataHolder[size];
    }
  };
  public final int statusCode;

  public DataHolder(int statusCode) {
    this.statusCode = statusCode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcels only the status code, whereas Play services' DataHolder also carries columns and row
    // data.
    dest.writeInt(statusCode);
  }
}
