// Stand-in for Play Billing's BillingClient. There is no Play Store here: the client connects at
// once, lists every asked product (but those a test marks unlisted) with a plain price text, and
// never sells anything: a billing flow always ends USER_CANCELED. Only a test's own call to deliverTestPurchase hands a purchase
// to the registered PurchasesUpdatedListener; acknowledgePurchase then marks it acknowledged.
// Results are delivered on the main thread, as the library does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    private static BillingClient lastClient;
    private static final Map<String, Purchase> purchases = new HashMap<>();
    private static final java.util.Set<String> unlisted = new java.util.HashSet<>();
    private static String lastFlowSku;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.getSkusList()) if (!unlisted.contains(sku)) list.add(new SkuDetails(sku, price(sku)));
        post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), list));
    }

    /** Nothing is bought here: the flow reports USER_CANCELED to the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        if (params.getSkuDetails() == null) return result(BillingResponseCode.DEVELOPER_ERROR);
        synchronized (BillingClient.class) {
            lastClient = this;
            lastFlowSku = params.getSkuDetails().getSku();
        }
        if (listener != null) post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = purchases.get(params.getPurchaseToken());
            if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                purchase.acknowledged = true;
            }
        }
        int code = purchase == null ? BillingResponseCode.ITEM_UNAVAILABLE
                : purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED ? BillingResponseCode.OK
                : BillingResponseCode.DEVELOPER_ERROR;
        post(() -> responseListener.onAcknowledgePurchaseResponse(result(code)));
    }

    /**
     * For tests only (nothing in the app calls it): hands a purchase of sku to the
     * PurchasesUpdatedListener of the client most recently built or used to launch a billing
     * flow, as if the user had paid. Returns false when there is no such client.
     */
    public static boolean deliverTestPurchase(String sku, String purchaseToken, int purchaseState) {
        BillingClient client;
        Purchase purchase = new Purchase(sku, purchaseToken, purchaseState);
        synchronized (BillingClient.class) {
            client = lastClient;
            if (client == null || client.listener == null) return false;
            purchases.put(purchaseToken, purchase);
        }
        post(() -> client.listener.onPurchasesUpdated(result(BillingResponseCode.OK),
                new ArrayList<>(Collections.singletonList(purchase))));
        return true;
    }

    /** For tests only: products the store does not list (none unless set; call with none to reset). */
    public static synchronized void setUnlistedForTest(String... skus) {
        unlisted.clear();
        Collections.addAll(unlisted, skus);
    }

    /** For tests only: the product of the last billing flow launched since the last call, or null. */
    public static synchronized String takeLastBillingFlowSku() {
        String sku = lastFlowSku;
        lastFlowSku = null;
        return sku;
    }

    private static String price(String sku) {
        String digits = sku.replaceAll("\\D", "");
        return "US$" + (digits.isEmpty() ? "1" : digits) + ".99";
    }

    private static BillingResult result(int code) {
        return new BillingResult(code);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            BillingClient client = new BillingClient(listener);
            synchronized (BillingClient.class) {
                lastClient = client;
            }
            return client;
        }
    }
}
