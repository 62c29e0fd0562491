// Stands in for Play Games' load-player-score call (R8-renamed): reads the session's score.
package e.f.b.c.i.j;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import e.f.b.c.h.k.e_2;

public final class d_2 extends BaseImplementation.ApiMethodImpl<e_2.LoadPlayerScoreResult> {
  private final String leaderboardId;

  /**
   * Time span and collection are ignored here, whereas Play Games loads the score for that span
   * and collection.
   */
  public d_2(GoogleApiClient client, String leaderboardId, int timeSpan, int collection) {
    this.leaderboardId = leaderboardId;
  }

  @Override
  public void doExecute(Api.AnyClient client) {
    Long score = ((e.f.b.c.d.n.b) client).service.scores.get(leaderboardId);
    setResult(new e_2.LoadPlayerScoreResult() {
      @Override
      public Status getStatus() {
        return new Status(0);
      }

      @Override
      public e.f.b.c.h.k.a n() {
        return score == null ? null : new e.f.b.c.h.k.a(score);
      }
    });
  }
}
