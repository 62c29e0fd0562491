/*
 * Serves incoming binder calls on the games client interface: code 1001 replies with the
 * clientData parcelable, and any other code returns false to report it unhandled.
 */
package app.games.multiplayer;

import android.os.Parcel;

import e.f.b.c.i.games.GamesServiceStub;
import app.internal.games.ParcelUtils;

public class GamesClientStub extends GamesServiceStub implements GamesService {

  public GamesClientStub() {
    super("com.google.android.gms.games.internal.IGamesClient");
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1001:
        ParcelableBundleBinder result = ((GamesClientBinder) this).clientData;
        // The no-exception marker must come before the result, since the caller reads the reply in
        // that order.
        reply.writeNoException();
        ParcelUtils.writeParcelableResult(reply, result);
        return true;
    }
    return false;
  }
}
