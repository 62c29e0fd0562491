// Stands in for Play services' GoogleApiClient: one signed-in session with its own Games
// service (e.f.b.c.d.n.b); connect() reports to the registered ConnectionCallbacks.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.BaseImplementation;

public class GoogleApiClient {
  public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);
  }

  public interface OnConnectionFailedListener {
  }

  private static int sessions;
  public final e.f.b.c.d.n.b games;
  private final ConnectionCallbacks callbacks;
  private boolean connected;

  GoogleApiClient(ConnectionCallbacks callbacks) {
    int n = ++sessions;
    this.games = new app.games.multiplayer.ConnectionUtil(new app.games.multiplayer.k_2("player" + n, "Player " + n));
    this.callbacks = callbacks;
  }

  public boolean isConnected() {
    return connected;
  }

  public void connect() {
    connected = true;
    // Connects synchronously with a null hint and never fails, unlike Play services, which
    // connects asynchronously.
    callbacks.onConnected(null);
  }

  public void disconnect() {
    connected = false;
  }

  public <T extends BaseImplementation.ApiMethodImpl<?>> T execute(T call) {
    call.doExecute(games);
    return call;
  }

  public <T extends BaseImplementation.ApiMethodImpl<?>> T enqueue(T call) {
    return execute(call);
  }

  public static final class Builder {
    private final ConnectionCallbacks callbacks;

    public Builder(Context context, ConnectionCallbacks callbacks,
        OnConnectionFailedListener failedListener) {
      this.callbacks = callbacks;
    }

    public <O> Builder addApi(Api<O> api, O options) {
      return this;
    }

    public Builder addApi(Api<?> api) {
      return this;
    }

    public Builder addScope(Scope scope) {
      return this;
    }

    /**
     * Builds even with no API added, whereas Play services requires at least one addApi call.
     */
    public GoogleApiClient build() {
      return new GoogleApiClient(callbacks);
    }
  }
}
