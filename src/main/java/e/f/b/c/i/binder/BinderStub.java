/*
 * Base class for a Binder service object that registers itself under the descriptor given to its
 * constructor. Incoming system codes above 0xffffff go to Binder's own handling. User codes first
 * have their interface token checked, then reach handleTransaction, which subclasses override.
 */
package e.f.b.c.i.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    /**
     * Subclasses override this; the base version throws NullPointerException.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;

        // Codes above the last user transaction code go to Binder itself.
        if (code > 0xffffff) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // Throws SecurityException when the caller wrote a token for a different descriptor,
            // so handleTransaction never sees that parcel.
            data.enforceInterface(this.getInterfaceDescriptor());
            handled = false;
        }

        if (handled) return true;
        return this.handleTransaction(code, data, reply, flags);
    }
}
