// Stands in for Play Games' failed-call result (renamed): the call and its status.
package e.f.b.c.i.games;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class FailedOperationResult implements Result {
  public final AbstractResultOperation operation;
  public final Status status;

  public FailedOperationResult(AbstractResultOperation operation, Status status) {
    this.operation = operation;
    this.status = status;
  }

  @Override
  public Status getStatus() {
    return status;
  }
}
