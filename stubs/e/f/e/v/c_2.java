// Stand-in for FirebaseRemoteConfig (R8 name): no backend serves values here, so a fetch fails and
// b(key) finds only what was activated, else a static (empty) value that leaves callers their defaults.
package e.f.e.v;

import android.content.Context;

import com.google.android.gms.tasks.TaskExecutors;

import e.f.b.c.p.c0;
import e.f.b.c.p.h_2;
import e.f.e.v.l.e_2;
import e.f.e.v.l.f_2;
import e.f.e.v.l.l_2;
import e.f.e.v.l.n_2;

import java.util.concurrent.Executor;

public final class c_2 {
    public final Executor c = TaskExecutors.MAIN_THREAD;
    public final e_2 d = new e_2();
    public final e_2 e_3 = new e_2();
    public final l_2 i;

    public c_2(Context context) {
        i = new l_2(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
    }

    public h_2<Void> a(long minimumFetchIntervalSeconds) {
        return new c0<>(null, new IllegalStateException("No remote config backend to fetch from"));
    }

    public n_2 b(String key) {
        final f_2 active = e_3.c();
        // Set defaults are never read here, unlike FirebaseRemoteConfig.getValue.
        final String value = active == null ? null : active.c.get(key);
        return value == null ? new n_2("", n_2.STATIC) : new n_2(value, n_2.REMOTE);
    }
}
