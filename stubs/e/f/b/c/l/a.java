// Stands in for a Play services API handle (R8-renamed) that GameHelper can request.
package e.f.b.c.l;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class a {
  public static final Api<Object> c = new Api<>();
  public static final Scope d = new Scope();
}
