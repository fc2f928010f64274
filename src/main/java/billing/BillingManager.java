/*
 * Wraps one billing client that is both its purchase listener and its connection listener. The
 * constructor starts the connection. Once setup succeeds, the in-app purchases already owned are
 * queried and passed on, and later purchases arrive through onPurchasesUpdated. purchase and
 * acknowledge go through the same client.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import sk.talberel.recipe.search.FlavorAndroidApp;

/**
 * Connects to billing, and hands every purchase list (owned at start, or new) to
 * FlavorAndroidApp.onPurchasesUpdated.
 */
public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    private final BillingClient billingClient;

    public BillingManager() {
        // This object is registered as the purchases listener, so new purchases come back to
        // onPurchasesUpdated below.
        billingClient = new BillingClient(FlavorAndroidApp.instance, this);
        // The connection starts at construction, and its result arrives in onBillingSetupFinished.
        billingClient.startConnection(this);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        // For any other response code nothing is queried.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The query's own result code is not checked; whatever list it returns is passed on.
            billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP,
                    (queryResult, purchases) -> FlavorAndroidApp.instance.onPurchasesUpdated(purchases));
        }
    }

    /**
     * A lost connection starts no reconnect here.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A failed response or a null list is dropped, so the app only sees lists from successful
        // updates.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            FlavorAndroidApp.instance.onPurchasesUpdated(purchases);
        }
    }

    /** Starts the purchase of the "no_ads" product. */
    public final void purchase(Activity activity) {
        billingClient.launchBillingFlow(activity, "no_ads");
    }

    public final void acknowledge(Purchase purchase) {
        // The empty callback ignores the acknowledgement's result.
        billingClient.acknowledgePurchase(purchase.getPurchaseToken(), result -> {
        });
    }
}
