// Stands in for Play Games' client internals: listener notifications, result callbacks, a loaded
// data holder's result.
package app.games.multiplayer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;

public final class GamesClient {
  public interface Notifier {
    void notifyListener(Object listener);
  }

  public abstract static class ListenerNotifierBase implements Notifier {
    protected ListenerNotifierBase(Object listener) {
    }
  }

  public abstract static class ResultCallbackBase<R> extends GamesCallbackStub {
    public final BaseImplementation.ResultHolder resultHolder;

    protected ResultCallbackBase(BaseImplementation.ResultHolder resultHolder) {
      this.resultHolder = resultHolder;
    }
  }

  public static final class DataHolderResult implements app.games.results.MatchResults.LoadResult {
    public final DataHolder dataHolder;

    public DataHolderResult(DataHolder dataHolder) {
      this.dataHolder = dataHolder;
    }

    @Override
    public Status getStatus() {
      return new Status(dataHolder.statusCode);
    }
  }
}
