// Stands in for Play Games' match results (renamed): a loaded match's result.
package app.games.results;

public interface MatchResults {
  interface LoadResult extends com.google.android.gms.common.api.Result {
  }
}
