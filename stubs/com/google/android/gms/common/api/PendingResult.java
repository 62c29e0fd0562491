// Stands in for Play services' PendingResult: a result that is read by await() or a callback.
package com.google.android.gms.common.api;

public interface PendingResult<R extends Result> {
  R await();

  void setResultCallback(ResultCallback<? super R> callback);
}
