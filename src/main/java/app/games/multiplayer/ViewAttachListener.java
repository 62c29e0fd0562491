/*
 * Tracks where a view sits on screen and sends its window token and bounds to the games service
 * through setPopupWindowToken. Attach events and global-layout events both refresh the shared
 * WindowInfo from the view. If an earlier send found no window token, pending makes the next
 * refresh resend at once. Detaching releases the client and unregisters this listener.
 */
package app.games.multiplayer;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class ViewAttachListener implements View.OnAttachStateChangeListener,
    ViewTreeObserver.OnGlobalLayoutListener {
  public WeakReference<View> viewRef;
  public WindowInfo windowInfo;

  public boolean pending = false;

  public ConnectionUtil client;

  public ViewAttachListener(ConnectionUtil client, int gravity) {
    this.client = client;
    windowInfo = new WindowInfo(gravity, null);
  }

  public final void updateWindowInfo(View view) {
    // Stays -1 below API 17 or when the view has no display.
    int displayId = -1;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      Display display = view.getDisplay();
      if (display != null) {
        displayId = display.getDisplayId();
      }
    }
    IBinder windowToken = view.getWindowToken();
    //top-left corner
    int[] position = new int[2];
    view.getLocationInWindow(position);
    //area size
    int width = view.getWidth();
    int height = view.getHeight();
    windowInfo.displayId = displayId;
    windowInfo.windowToken = windowToken;
    windowInfo.left = position[0];
    windowInfo.top = position[1];
    // Bounds are in window coordinates: a view at (10, 20) sized 100 by 50 gives right 110 and
    // bottom 70.
    windowInfo.right = position[0] + width;
    windowInfo.bottom = position[1] + height;
    if (pending) {
      sendWindowInfo();
    }
  }

  public final void sendWindowInfo() {
    IBinder windowToken = windowInfo.windowToken;
    if (windowToken != null) {
      Bundle windowInfoBundle = windowInfo.toBundle();
      if (client.isConnected()) {
        try {
          ((GamesService2) client.getService()).setPopupWindowToken(windowToken, windowInfoBundle);
        } catch (RemoteException remoteException) {
          ConnectionUtil.logRemoteException(remoteException);
        }
      }
      // Cleared even when the client is not connected, so that send is not retried later.
      pending = false;
    } else {
      //no window token yet, send once one is available
      pending = true;
    }
  }

  @Override
  public final void onGlobalLayout() {
    // viewRef is not assigned in this class; until it is set, layout callbacks do nothing.
    if (viewRef == null) {
      return;
    }
    View view = viewRef.get();
    if (view == null) {
      return;
    }
    updateWindowInfo(view);
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    updateWindowInfo(view);
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    client.release();
    view.removeOnAttachStateChangeListener(this);
  }
}
