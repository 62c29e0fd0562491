package app.game.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

import app.game.client.GameClient;

/**
 * Holds the Play Games client and its connection state. PlayGamesServices builds the client
 * (setupClient) and starts it (onStart2); a connection tells the listener that sign-in succeeded.
 */
public class GameHelper implements GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, GameClient {

  /**
   * Told when the client has connected.
   */
  public interface Listener {
    void onSignInSucceeded();
  }

  public Activity activity;
  public Context appContext;
  public GoogleApiClient client;
  public GoogleApiClient.Builder builder;
  public boolean connectOnStart = true;
  public boolean connecting;
  /**
   * The handler is bound to the main looper whichever thread constructs the helper.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  public boolean setupDone;
  public Listener listener;
  /**
   * Bit mask of the APIs to add: 1 games, 2 and 8 the others.
   */
  public final int requestedClients;
  public Object gamesOptions;
  /**
   * The match the connection hint carried, if any.
   */
  public TurnBasedMatch savedMatch;

  public GameHelper(Activity activity, int requestedClients) {
    this.activity = activity;
    // The application context is kept because it outlives the activity.
    this.appContext = activity.getApplicationContext();
    this.requestedClients = requestedClients;
  }

  @Override
  public GoogleApiClient getApiClient() {
    return client;
  }

  public GoogleApiClient getClient() {
    return client;
  }

  public boolean hasSavedMatch() {
    return savedMatch != null;
  }

  public TurnBasedMatch getSavedMatch() {
    return savedMatch;
  }

  /**
   * Signs in by connecting the client built by setup; onConnected reports the success.
   */
  public void signIn() {
    logDebug("Connecting client.");
    connecting = true;
    // The client must already be built; if client is null, this call throws.
    client.connect();
  }

  @Override
  public void onConnected(Bundle connectionHint) {
    logDebug("onConnected: connected!");
    connecting = false;
    if (connectionHint != null) {
      // savedMatch is replaced only when a hint arrives, so a connection without one keeps the
      // previous match.
      savedMatch = connectionHint.getParcelable("turn_based_match");
    }
    // The listener must be set before the client connects; a null listener throws here.
    listener.onSignInSucceeded();
  }

  public void onActivityResult(int requestCode, int resultCode) {
    logDebug("onActivityResult: req=" + requestCode + ", resp=" + resultCode);
  }

  public void reportSignInFailure() {
    // Only the connecting flag changes; the client and savedMatch are left as they were.
    connecting = false;
    logDebug("Sign-in failed.");
  }

  /**
   * Disconnects when the activity stops; onStart2 connects again.
   */
  public void syncGame() {
    // The null check lets this run before the client is built.
    if (client != null && client.isConnected()) {
      logDebug("Disconnecting client.");
      client.disconnect();
    }
  }

  public void logDebug(String message) {
    Log.d("GameHelper", "GameHelper: " + message);
  }

  public void logVerbose(String message) {
    Log.v("GameHelper", "GameHelper: " + message);
  }

  public void logError(String message) {
    Log.e("GameHelper", "*** GameHelper ERROR: " + message);
  }
}
