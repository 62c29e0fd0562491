// Stands in for a Play services API handle (R8-renamed) that GameHelper can request.
package e.f.b.c.e;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class b {
  public static final Api<Object> f = new Api<>();
  public static final Scope e_3 = new Scope();
}
