// Stand-in for FirebaseApp (R8 name): the default app on the running application, and its components in d.
package e.f.e;

import android.app.ActivityThread;
import android.content.Context;

import e.f.e.v.j_2;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    private static d_2 instance;

    public final Context context;
    public final Components d = new Components();

    public d_2(Context context) {
        this.context = context;
        d.put(j_2.class, new j_2(context));
    }

    public static synchronized d_2 b() {
        // Made on first call here; FirebaseApp.getInstance throws before initialization.
        if (instance == null) {
            instance = new d_2(ActivityThread.currentApplication());
        }
        return instance;
    }

    /** Checks the app is usable: it needs an application to run on. */
    public void a() {
        if (context == null) {
            throw new IllegalStateException("No application to run Firebase on");
        }
    }

    public static final class Components extends HashMap<Class<?>, Object> {
        public <T> T a(Class<T> type) {
            return type.cast(get(type));
        }
    }
}
