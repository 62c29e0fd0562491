/*
 * Adapts a result holder to a callback: whatever outcome arrives, success or failure, the delegate
 * is told only that sign-out completed.
 */
package app.games.multiplayer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * A {@link com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder} for sign
 * out triggered operations.
 */
public final class SignOutResultHolder implements BaseImplementation.ResultHolder {

    public final app.games.multiplayer.GamesCallbacks delegate;

    public SignOutResultHolder(app.games.multiplayer.GamesCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void setFailedResult(Status status) {
        // The failure Status is dropped, so the delegate cannot tell failure from success.
        delegate.onSignOutComplete();
    }

    @Override
    public final void setResult(Object obj) {
        delegate.onSignOutComplete();
    }
}
