// Stands in for Play services' DynamiteModule: module versions and the version-choice policy
// type; no module is installed here, so both versions are 0.
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
  public interface b {
    interface a {
      int a(Context context, String moduleId);

      int b(Context context, String moduleId, boolean forceStaging);
    }

    /** local version, remote version, and the choice: -1 local, 1 remote, 0 none. */
    final class b_2 {
      public int a;
      public int b;
      public int c;
    }

    b_2 a(Context context, String moduleId, a versions);
  }

  /** The version of the module bundled with the app. */
  public static int a(Context context, String moduleId) {
    return 0;
  }

  /** The version of the module Play services offers. */
  public static int d(Context context, String moduleId, boolean forceStaging) {
    return 0;
  }
}
