// Stands in for Play services' BaseImplementation: an API call run on the games client, whose
// result goes to await() or to the registered callback.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public final class BaseImplementation {
  public interface ResultHolder<R> {
    void setResult(R result);
  }

  public abstract static class ApiMethodImpl<R extends Result>
      implements PendingResult<R>, ResultHolder<R> {
    private R result;
    private ResultCallback<? super R> callback;

    public abstract void doExecute(Api.AnyClient client);

    @Override
    public final void setResult(R result) {
      this.result = result;
      if (callback != null) {
        callback.onResult(result);
      }
    }

    @Override
    public final R await() {
      return result;
    }

    @Override
    public final void setResultCallback(ResultCallback<? super R> callback) {
      this.callback = callback;
      if (result != null) {
        callback.onResult(result);
      }
    }
  }

  /** A call that has already finished with the given result. */
  public static <R extends Result> PendingResult<R> done(R result) {
    ApiMethodImpl<R> call = new ApiMethodImpl<R>() {
      @Override
      public void doExecute(Api.AnyClient client) {
      }
    };
    call.setResult(result);
    return call;
  }
}
