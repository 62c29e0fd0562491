// Stands in for Play services' parcel helper: reads an ObjectWrapper from a reply and recycles it.
package lib.shared.common.util;

import android.os.Parcel;

import dynamic.wrapper.ObjectWrapper;

public final class ParcelReader {
  public static ObjectWrapper readObjectWrapper(Parcel reply) {
    ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return wrapper;
  }
}
