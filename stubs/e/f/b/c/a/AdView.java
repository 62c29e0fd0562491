// Stand-in for AdMob's banner view (R8 name): a plain view that takes the banner's height and reports clicks.
package e.f.b.c.a;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdSize adSize;
    public String adUnitId;
    public AdRequest request;
    public boolean paused;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        // Only clicks reach the listener here; AdMob also reports loads.
        setOnClickListener(v -> listener.D());
    }

    /** Loads an ad: there is no ad server here, so the request is kept and the view stays blank. */
    public void b(AdRequest request) {
        this.request = request;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        request = null;
        setOnClickListener(null);
    }
}
