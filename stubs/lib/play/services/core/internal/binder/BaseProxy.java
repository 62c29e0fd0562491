// The binder proxy base under its second name (= e.f.b.c.i.games.RemoteProxy).
package lib.play.services.core.internal.binder;

import android.os.IBinder;
import android.os.Parcel;

import e.f.b.c.i.games.RemoteProxy;

public class BaseProxy extends RemoteProxy {
  public BaseProxy(IBinder binder, String descriptor) {
    super(binder, descriptor);
  }

  public final Parcel obtainParcel() {
    return newRequestParcel();
  }

  public final Parcel transactAndGetReply(int code, Parcel data) {
    return transactForReply(code, data);
  }
}
