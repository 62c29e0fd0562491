/*
 * Passes the activity and purchase manager unchanged to AppModule2's constructor and adds nothing
 * else.
 */
package app.di2;

import android.app.Activity;

import com.badlogic.gdx.pay.PurchaseManager;

public class AppModule extends AppModule2 {
    public AppModule(Activity activity, PurchaseManager purchaseManager) {
        super(activity, purchaseManager);
    }
}
