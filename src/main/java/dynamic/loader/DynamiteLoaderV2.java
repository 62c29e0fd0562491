/*
 * Declares the second loader interface, whose two calls each send a wrapper, a string, an int and
 * a second wrapper.
 */
package dynamic.loader;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.wrapper.ObjectWrapper;

public interface DynamiteLoaderV2 extends IInterface
{
    ObjectWrapper loadModule(ObjectWrapper p0, String p1, int p2, ObjectWrapper p3) throws RemoteException;

    ObjectWrapper loadModuleFallback(ObjectWrapper p0, String p1, int p2, ObjectWrapper p3) throws RemoteException;
}
