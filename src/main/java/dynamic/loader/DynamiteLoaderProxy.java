/*
 * Client-side proxy that turns each DynamiteLoader call into a binder transaction on the IBinder
 * given to the constructor. Each call takes a fresh parcel from obtainParcel, writes its arguments
 * in a fixed order (wrapper, then string, then int), and sends it under its own transaction code
 * from 2 to 6. Methods that return an int read it from the reply and then recycle the reply.
 * Methods that return a wrapper pass the reply to ParcelReader.readObjectWrapper.
 */
package dynamic.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.wrapper.ObjectWrapper;
import lib.play.services.core.internal.binder.BaseProxy;
import lib.play.services.core.internal.binder.ParcelWriter;
import lib.shared.common.util.ParcelReader;

public final class DynamiteLoaderProxy extends BaseProxy implements DynamiteLoader {

    public DynamiteLoaderProxy(final IBinder binder) {
        // Binds the proxy to the IDynamiteLoader descriptor, and the remote side must expect this
        // same descriptor and the same transaction codes.
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }
    
    @Override
    public final ObjectWrapper loadModuleWrapper(final ObjectWrapper objectWrapper, final String s, final int n) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(s);
        data.writeInt(n);
        return ParcelReader.readObjectWrapper(this.transactAndGetReply(4, data));
    }
    
    @Override
    public final int getVersionWithFallback(final ObjectWrapper objectWrapper, final String s, final boolean flag) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(s);
        // The boolean goes over the wire as the int 1 or 0, so the remote side reads an int here.
        data.writeInt(flag ? 1 : 0);
        final Parcel reply = this.transactAndGetReply(5, data);
        // The int is read before recycle, because a recycled parcel must not be touched again.
        final int result = reply.readInt();
        reply.recycle();
        return result;
    }
    
    @Override
    public final int getLoaderVersion() throws RemoteException {
        // Transaction 6 takes no arguments, so the parcel from obtainParcel is sent as it is.
        final Parcel reply = this.transactAndGetReply(6, this.obtainParcel());
        final int result = reply.readInt();
        reply.recycle();
        return result;
    }
    
    @Override
    public final ObjectWrapper createModuleWrapper(final ObjectWrapper objectWrapper, final String s, final int n) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(s);
        data.writeInt(n);
        return ParcelReader.readObjectWrapper(this.transactAndGetReply(2, data));
    }
    
    @Override
    public final int getVersion(final ObjectWrapper objectWrapper, final String s, final boolean flag) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(s);
        // Same layout as getVersionWithFallback; only the transaction code, 3 instead of 5, tells
        // the two calls apart.
        data.writeInt((flag ? 1 : 0));
        final Parcel reply = this.transactAndGetReply(3, data);
        final int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
