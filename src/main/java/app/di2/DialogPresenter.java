/*
 * Dismissable close handler that ends the libGDX application through Gdx.app.exit whenever onClose
 * is called, whichever of its checks match.
 */
package app.di2;

import android.app.Activity;

import com.badlogic.gdx.Gdx;

import app.ads.AdsRemover;
import game.platform.Platform;

public class DialogPresenter implements Dismissable {
    public final Platform platform;
    public final AdsRemover billing;
    /**
     * The constructor does not set this, so it starts out null.
     */
    public Activity activity;

    public DialogPresenter(Platform platform, AdsRemover billing) {
        this.platform = platform;
        this.billing = billing;
    }

    @Override
    public void onClose() {
        if (activity == null || platform != Platform.GOOGLE) {
            Gdx.app.exit();
        }
        if (billing.isAdsRemoved()) {
            Gdx.app.exit();
        }
        Gdx.app.exit();
    }
}
