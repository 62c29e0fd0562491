/*
 * Binder interface for the wrapped objects that the loader calls pass in and return. The stub
 * serves the local side and the proxy serves the remote side, and both use the same IObjectWrapper
 * descriptor, so a received binder can be matched against it.
 */
package dynamic.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import lib.play.services.core.internal.binder.BaseProxy;
import lib.play.services.core.internal.binder.BaseStub;

public interface ObjectWrapper extends IInterface
{
    public static class ObjectWrapperStub extends BaseStub implements ObjectWrapper {

        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        // Uses the in-process implementation when there is one, otherwise wraps the binder in a proxy.
        public static ObjectWrapper asInterface(final IBinder binder) {
            // A null binder yields null rather than a proxy, so callers must handle a missing
            // wrapper.
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper)queryLocalInterface;
            }
            return new ObjectWrapperProxy(binder);
        }

        /**
         * The proxy adds no calls of its own; it only carries the binder and the descriptor
         * through BaseProxy.
         */
        public static final class ObjectWrapperProxy extends BaseProxy implements ObjectWrapper {
            public ObjectWrapperProxy(final IBinder binder) {
                super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }
    }
}
