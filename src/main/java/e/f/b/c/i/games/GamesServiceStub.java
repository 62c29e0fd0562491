/*
 * Base class for a Binder service object that registers itself under a given descriptor. Codes
 * above 0xffffff go to Binder's own handling. Other codes first have their interface token
 * enforced, then reach handleTransaction, which subclasses override; the base version throws
 * NullPointerException.
 */
package e.f.b.c.i.games;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class GamesServiceStub extends Binder implements IInterface {
    public GamesServiceStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;

        // Codes above the last user transaction code go to Binder itself.
        if (code > 0xffffff) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // Throws SecurityException on a token mismatch, before handleTransaction runs.
            data.enforceInterface(this.getInterfaceDescriptor());
            handled = false;
        }

        if (handled) return true;
        return this.handleTransaction(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
