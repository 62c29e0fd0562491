// Stand-in for Firebase Remote Config's component (R8 name): c() gives the default remote config.
package e.f.e.v;

import android.content.Context;

public final class j_2 {
    public final c_2 config;

    public j_2(Context context) {
        config = new c_2(context);
    }

    public c_2 c() {
        return config;
    }
}
