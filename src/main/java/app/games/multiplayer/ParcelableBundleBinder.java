/*
 * Carries a Bundle and an IBinder across a parcel. It is built either from a WindowInfo's bundle
 * and binder or from the two values directly, and written as ActorUtils fields 1 and 2 inside an
 * object header.
 */
package app.games.multiplayer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.platform.sdk.client.common.util.parcel.ActorUtils;

public final class ParcelableBundleBinder extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableBundleBinder> CREATOR = new GamesCreator();
    public final Bundle bundle;
    public final IBinder binder;

    public ParcelableBundleBinder(WindowInfo windowInfo) {
        this.bundle = windowInfo.toBundle();
        this.binder = windowInfo.binder;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be passed to finishObjectHeader after both fields
        // are written.
        int start = ActorUtils.beginObjectHeader(parcel);
        ActorUtils.writeBundle(parcel, 1, this.bundle, false);
        ActorUtils.writeBinder(parcel, 2, this.binder, false);
        ActorUtils.finishObjectHeader(parcel, start);
    }

    public ParcelableBundleBinder(Bundle bundle, IBinder binder) {
        this.bundle = bundle;
        this.binder = binder;
    }
}
