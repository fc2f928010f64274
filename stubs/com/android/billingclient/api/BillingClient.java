// Stands in for Play Billing: the billing client. It answers unpaid: no purchases unless a test adds one.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BillingClient {
    /** The purchases the user owns; only a test adds one (addPurchase) or clears them. */
    public static final List<Purchase> purchases = new ArrayList<>();
    /** The product of the last purchase flow opened, for a test to read. */
    public static String lastFlow;
    private static PurchasesUpdatedListener connected;

    private final PurchasesUpdatedListener listener;

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** A test's own purchase of productId: it is owned from now on and reaches the connected client's listener. */
    public static Purchase addPurchase(String productId) {
        try {
            JSONObject json = new JSONObject()
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseState", 1)
                    .put("purchaseToken", "token-" + purchases.size())
                    .put("acknowledged", false);
            Purchase purchase = new Purchase(json.toString());
            purchases.add(purchase);
            PurchasesUpdatedListener target = connected;
            if (target != null) {
                List<Purchase> update = new ArrayList<>();
                update.add(purchase);
                new Handler(Looper.getMainLooper()).post(() -> target.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), update));
            }
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Each call makes this client the only one that later addPurchase updates reach. Setup
        // always reports OK here and onBillingServiceDisconnected is never called, unlike Play
        // Billing, which can fail or drop the connection.
        connected = listener;
        new Handler(Looper.getMainLooper()).post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        // The product type is ignored here, so every owned purchase is returned, unlike Play
        // Billing, which returns only purchases of the type asked for.
        List<Purchase> owned = new ArrayList<>(purchases);
        new Handler(Looper.getMainLooper()).post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), owned));
    }

    /** Opens the purchase flow for productId; the stand-in user never pays, so the flow ends canceled. */
    public BillingResult launchBillingFlow(Activity activity, String productId) {
        lastFlow = productId;
        // No purchase screen is shown here, and every flow ends USER_CANCELED with a null list,
        // unlike Play Billing, which reports what the user actually did.
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // OK is reported here even when no purchase has the token.
        new Handler(Looper.getMainLooper()).post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }
}
