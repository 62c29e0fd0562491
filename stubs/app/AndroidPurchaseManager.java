// Stand-in for gdx-pay's Android billing back end: nothing is owned unless a test's own call adds it to owned.
package app;

import android.app.Activity;

import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class AndroidPurchaseManager implements PurchaseManager {
    public final Activity activity;
    public final Set<String> owned = new HashSet<>();
    public PurchaseObserver observer;

    public AndroidPurchaseManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE;
    }

    @Override
    public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
        this.observer = observer;
        // Installs at once, ignoring config and autoFetchInformation, whereas gdx-pay first
        // connects to Google Play billing.
        observer.handleInstall();
    }

    @Override
    public boolean installed() {
        return observer != null;
    }

    @Override
    public void dispose() {
        observer = null;
    }

    /** Without a store to pay, a purchase of an offer not owned is cancelled. */
    @Override
    public void purchase(String identifier) {
        // Owned offers count as bought at once, whereas gdx-pay would open Google Play's purchase
        // flow.
        if (owned.contains(identifier)) {
            observer.handlePurchase(transaction(identifier));
        } else {
            observer.handlePurchaseCanceled();
        }
    }

    @Override
    public void purchaseRestore() {
        if (observer != null) {
            observer.handleRestore(owned.stream().map(this::transaction).toArray(Transaction[]::new));
        }
    }

    @Override
    public Information getInformation(String identifier) {
        return Information.UNAVAILABLE;
    }

    public Transaction transaction(String identifier) {
        final Transaction transaction = new Transaction();
        transaction.setIdentifier(identifier);
        transaction.setStoreName(storeName());
        transaction.setPurchaseTime(new Date());
        return transaction;
    }
}
