/*
 * Result listener that stores in a shared Toggle whether the result code was 0, then runs an
 * optional follow-up.
 */
package app.solitaire.ui;

import app.external.client.api.ResultListener;

public class ActionCallbackWrapper implements ResultListener {

  public final Toggle state;

  public final Runnable callback;

  public ActionCallbackWrapper(Toggle state, Runnable callback) {

    this.state = state;

    this.callback = callback;
  }

  @Override
  public void onResult(int resultCode) {
    // A result code of 0 marks the state as ready.
    state.ready = resultCode == 0;

    // callback may be null; the Toggle is updated before the callback runs, whether or not a
    // callback exists.
    if (callback != null) {
      callback.run();
    }
  }
}
