/*
 * Client-side proxy for DynamiteLoaderV2 that sends both calls over the binder given to the
 * constructor. The two methods build identical parcels: wrapper, string, int, then the second
 * wrapper. They differ only in transaction code, 2 for loadModule and 3 for loadModuleFallback,
 * and each reply is decoded by ParcelReader.readObjectWrapper.
 */
package dynamic.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.wrapper.ObjectWrapper;
import lib.play.services.core.internal.binder.BaseProxy;
import lib.play.services.core.internal.binder.ParcelWriter;
import lib.shared.common.util.ParcelReader;

public final class DynamiteLoaderV2Proxy extends BaseProxy implements DynamiteLoaderV2 {

    public DynamiteLoaderV2Proxy(final IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }
    
    @Override
    public final ObjectWrapper loadModule(final ObjectWrapper objectWrapper, final String s, final int n, final ObjectWrapper objectWrapper2) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(s);
        data.writeInt(n);
        // The argument order must match what the remote side reads, so the second wrapper goes
        // last.
        ParcelWriter.writeInterface(data, objectWrapper2);
        return ParcelReader.readObjectWrapper(this.transactAndGetReply(2, data));
    }
    
    @Override
    public final ObjectWrapper loadModuleFallback(final ObjectWrapper objectWrapper, final String s, final int n, final ObjectWrapper objectWrapper2) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(s);
        data.writeInt(n);
        ParcelWriter.writeInterface(data, objectWrapper2);
        return ParcelReader.readObjectWrapper(this.transactAndGetReply(3, data));
    }
}
