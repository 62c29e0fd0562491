// Stands in for Play Games' unlock-achievement call (R8-renamed): records it in the session.
package e.f.b.c.i.j;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class y0 extends BaseImplementation.ApiMethodImpl<Status> {
  private final String achievementId;

  public y0(String achievementId, GoogleApiClient client, String id) {
    this.achievementId = achievementId;
  }

  @Override
  public void doExecute(Api.AnyClient client) {
    ((e.f.b.c.d.n.b) client).service.achievements.add(achievementId);
    // Always reports success here, with no server round trip as in Play Games.
    setResult(new Status(0));
  }
}
