// Stands in for Play Games' RealTimeMessage: a sender's message bytes.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Parcel;
import android.os.Parcelable;

public final class RealTimeMessage implements Parcelable {
  public static final Parcelable.Creator<RealTimeMessage> CREATOR =
      new Parcelable.Creator<RealTimeMessage>() {
        @Override
        public RealTimeMessage createFromParcel(Parcel in) {
          return new RealTimeMessage(in.readString(), in.createByteArray());
        }

        @Override
        public RealTimeMessage[] newArray(int size) {
          return new RealTimeMessage[size];
        }
      };
  public final String senderId;
  public final byte[] data;

  public RealTimeMessage(String senderId, byte[] data) {
    this.senderId = senderId;
    this.data = data;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // No reliability flag is parcelled, whereas Play Games' RealTimeMessage also records whether
    // it was sent reliably.
    dest.writeString(senderId);
    dest.writeByteArray(data);
  }
}
