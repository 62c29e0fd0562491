// Stands in for Play Games' data API (renamed): a load's result is its status and data set.
package lib.play.services.sdk.games.data;

import com.google.android.gms.common.api.Result;

public interface DataApi {
  interface LoadResult extends Result {
    DataSet getDataSet();
  }
}
