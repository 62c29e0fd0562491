/*
 * Holds the Activity and PurchaseManager given to its constructor, and offers helpers that the
 * factories in this package call. createWorldMargin builds scaled margins for TV profiles and zero
 * margins otherwise. installPurchase wires an observer and config into the stored purchase
 * manager, and createAdapter builds a LeaderboardsImpl from a dependency holder and a ScoreConfig.
 */
package app.di2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseObserver;

import app.game.GameApplication;
import games.snapshot.LeaderboardsImpl;
import e.g.leaderboard.ScoreConfig;
import e.g.leaderboard.ScoreStorage;
import app.geometry2.Margins;
import app.purchase.PurchaseConfig;
import app.ui.DeviceProfile;
import e.f.b.d.a;

public class AppModule2 {
    public final Activity activity;
    public final PurchaseManager purchaseManager;

    public AppModule2(Activity activity, PurchaseManager purchaseManager) {
        this.activity = activity;
        this.purchaseManager = purchaseManager;
    }

    public void installPurchase(PurchaseObserver sink, PurchaseConfig config) {
        // Passes the config field inside PurchaseConfig, not the wrapper itself, with true as the
        // final flag.
        purchaseManager.install(sink, config.config, true);
    }

    public static GameApplication.WorldPxMargin createWorldMargin(DeviceProfile profile) {
        // At density 2.0 the side value becomes 96 and the top value 54; non-TV profiles ignore
        // both and get all zeros.
        int commonMargin = toDp(48);
        int topMargin = toDp(27);
        if (profile.isTv()) {
            return new GameApplication.WorldPxMargin(new Margins(topMargin, topMargin, commonMargin, commonMargin));
        } else {
            return new GameApplication.WorldPxMargin(new Margins(0, 0, 0, 0));
        }
    }

    public static int toDp(int px) {
        // Multiplies by the system display density and casts, which truncates toward zero: 27 at
        // density 1.5 gives 40.5, returned as 40.
        return (int) (px * Resources.getSystem().getDisplayMetrics().density);
    }

    public static ScoreStorage createAdapter(LeaderboardsImpl.Dependencies holder, ScoreConfig graph) {
        return new LeaderboardsImpl(holder.logConfig, holder.apiClientHolder, holder.safeRunner, graph);
    }

    // Failures while opening the instant app are ignored
    public static void showInstantApp(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Hands the activity, a fresh ACTION_VIEW intent, request code 8989 and a tag string
            // to a.b; only RuntimeException subclasses are caught.
            a.b(activity, intent, 8989, "instantApp");
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }
}
