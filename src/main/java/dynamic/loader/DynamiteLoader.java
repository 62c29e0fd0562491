/*
 * Declares the binder calls of the first loader interface; DynamiteLoaderProxy sends each one as a
 * numbered transaction, and any of them may throw RemoteException when the remote call fails.
 */
package dynamic.loader;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.wrapper.ObjectWrapper;

public interface DynamiteLoader extends IInterface
{
    ObjectWrapper loadModuleWrapper(ObjectWrapper p0, String p1, int p2) throws RemoteException;

    int getVersionWithFallback(ObjectWrapper p0, String p1, boolean p2) throws RemoteException;

    int getLoaderVersion() throws RemoteException;

    ObjectWrapper createModuleWrapper(ObjectWrapper p0, String p1, int p2) throws RemoteException;

    int getVersion(ObjectWrapper p0, String p1, boolean p2) throws RemoteException;
}
