// Stands in for Play Games' Leaderboards API type (R8-renamed) and its score result.
package e.f.b.c.h.k;

import com.google.android.gms.common.api.Result;

public interface e_2 {
  interface LoadPlayerScoreResult extends Result {
    a n();
  }
}
