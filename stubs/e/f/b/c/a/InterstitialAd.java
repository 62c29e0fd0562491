// Stand-in for AdMob's InterstitialAd (R8 name): a loaded ad shows as a full-screen dialog.
package e.f.b.c.a;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class InterstitialAd {
    public final Context context;
    public String adUnitId;
    public AdListener listener;
    public boolean loaded;
    public Dialog shown;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void c(AdListener listener) {
        this.listener = listener;
    }

    public void b(AdRequest request) {
        // Loads at once and never fails here, unlike AdMob.
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    /** Shows the ad; a tap reports a click, and closing it reports the close. */
    public void f() {
        loaded = false;
        shown = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final View ad = new View(context);
        ad.setOnClickListener(v -> listener.D());
        shown.setContentView(ad);
        shown.setOnDismissListener(d -> listener.a());
        shown.show();
    }
}
