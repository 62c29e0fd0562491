// Stand-in for Firebase Remote Config's activation listener (R8 name): once activated, the fetched config is cleared.
package e.f.e.v;

import com.google.android.gms.tasks.OnSuccessListener;

import e.f.e.v.l.f_2;

public final class a implements OnSuccessListener<f_2> {
    public final c_2 config;

    public a(c_2 config) {
        this.config = config;
    }

    @Override
    public void onSuccess(f_2 activated) {
        config.d.c = null;
    }
}
