/*
 * Client-side proxy for a remote Binder interface. Callers build a request with newRequestParcel,
 * which writes the interface token first, fill in arguments, then send it with transactForReply or
 * transactVoid. Both methods recycle the request parcel whatever happens and rethrow any exception
 * the remote side wrote into the reply. Checked exceptions such as RemoteException escape
 * undeclared through sneakyThrow.
 */
package e.f.b.c.i.games;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, final String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newRequestParcel() {
        final Parcel data = Parcel.obtain();
        // The token goes first so the receiving side's enforceInterface can check it before any
        // argument is read.
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public final Parcel transactForReply(final int code, final Parcel data) {
        try {
            final Parcel reply = Parcel.obtain();
            try {
                // Flags 0 makes this a blocking two-way call, so the reply is filled when transact
                // returns.
                this.binder.transact(code, data, reply, 0);
                // Throws the exception the remote side recorded, if any; otherwise it moves past
                // the no-exception header so the caller can read results.
                reply.readException();
            } catch (final RuntimeException ex) {
                // The reply is recycled only on failure; on success it is returned and the caller
                // must recycle it after reading.
                reply.recycle();
                throw ex;
            } finally {
                // The request parcel is always recycled here, so callers must not reuse or recycle
                // it after this call.
                data.recycle();
            }
            return reply;
        } catch (final Throwable obj) {
            throw sneakyThrow(obj);
        }
    }

    public final void transactVoid(final int code, final Parcel data) {
        try {
            final Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                // Nothing is read from the reply beyond the exception header, so both parcels are
                // recycled here.
                reply.recycle();
            }
        } catch (final Throwable obj) {
            throw sneakyThrow(obj);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
