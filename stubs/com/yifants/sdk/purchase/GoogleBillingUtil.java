// Stand-in for the billing service. It answers unpaid: no payment ever completes here, and the
// purchase history and the owned purchases are empty. Settings it has no use for are accepted and
// ignored.
package com.yifants.sdk.purchase;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GoogleBillingUtil {

    public interface OnStartSetupFinishedListener {
        void onSetupSuccess();

        void onSetupFail(int responseCode);

        void onSetupError();
    }

    public interface OnQueryFinishedListener {
        void onQuerySuccess(String type, List<GoogleDetails> googleDetailsList);

        void onQueryFail(int responseCode, String msg, List<GoogleDetails> retryListWhenRetryMax);

        void onQueryError();
    }

    public interface OnQueryUnConsumeOrderListener {
        void onQueryUnConsumeSuccess(int responseCode, List<GooglePurchase> purchases);

        void onQueryUnConsumeFail(int responseCode, String msg);
    }

    public interface OnPurchaseFinishedListener {
        void onPurchaseCompleted(int responseCode, Purchase purchase);

        void onPurchaseFailed(int responseCode);

        void onPurchasePending(int responseCode, Purchase purchase);

        void onPurchaseCanceled();

        void onPurchaseError(String message);
    }

    public interface OnConsumeFinishedListener {
        void onRepeatConsume(String sku);

        void onConsumeSuccess(String purchaseToken);

        void onConsumeFail(int responseCode, String msg);
    }

    public interface OnQueryHistoryQurchaseListener {
        void onPurchaseHistoryResponse(String type, int responseCode, List<Purchase> purchases);
    }

    public interface OnQueryPurchasesAsyncListener {
        void onQueryPurchasesAsyncCallback(String type, List<Purchase> purchases);
    }

    private static final GoogleBillingUtil instance = new GoogleBillingUtil();

    private List<String> inAppSKUS = Collections.emptyList();
    private OnStartSetupFinishedListener onStartSetupFinishedListener;
    private OnPurchaseFinishedListener onPurchaseFinishedListener;
    private OnQueryHistoryQurchaseListener onQueryHistoryQurchaseListener;
    private OnQueryPurchasesAsyncListener onQueryPurchasesAsyncListener;

    public static GoogleBillingUtil getInstance() {
        return instance;
    }

    public GoogleBillingUtil setDebugAble(boolean debugAble) {
        return this;
    }

    public GoogleBillingUtil setAutoVerifyPurchase(VerifyPurchaseUtil verifyPurchaseUtil) {
        return this;
    }

    public GoogleBillingUtil setInAppSKUS(String[] inAppSKUS) {
        this.inAppSKUS = Arrays.asList(inAppSKUS);
        return this;
    }

    public GoogleBillingUtil setAutoConsumeAsync(boolean autoConsumeAsync) {
        return this;
    }

    public GoogleBillingUtil setOnStartSetupFinishedListener(OnStartSetupFinishedListener listener) {
        this.onStartSetupFinishedListener = listener;
        return this;
    }

    public GoogleBillingUtil setOnQueryFinishedListener(OnQueryFinishedListener listener) {
        return this;
    }

    public GoogleBillingUtil setOnQueryUnConsumeOrderListener(OnQueryUnConsumeOrderListener listener) {
        return this;
    }

    public GoogleBillingUtil setOnPurchaseFinishedListener(OnPurchaseFinishedListener listener) {
        this.onPurchaseFinishedListener = listener;
        return this;
    }

    public GoogleBillingUtil setOnConsumeFinishedListener(OnConsumeFinishedListener listener) {
        return this;
    }

    public GoogleBillingUtil setOnQueryHistoryQurchaseListener(OnQueryHistoryQurchaseListener listener) {
        this.onQueryHistoryQurchaseListener = listener;
        return this;
    }

    public GoogleBillingUtil setOnQueryPurchasesAsyncListener(OnQueryPurchasesAsyncListener listener) {
        this.onQueryPurchasesAsyncListener = listener;
        return this;
    }

    public GoogleBillingUtil build(Activity activity) {
        onStartSetupFinishedListener.onSetupSuccess();
        return this;
    }

    /** No payment completes here: a listed sku is cancelled, any other is unavailable. */
    public void purchaseInApp(Activity activity, String sku) {
        if (inAppSKUS.contains(sku)) {
            onPurchaseFinishedListener.onPurchaseCanceled();
        } else {
            onPurchaseFinishedListener.onPurchaseFailed(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE);
        }
    }

    public void queryHistoryInApp() {
        onQueryHistoryQurchaseListener.onPurchaseHistoryResponse("inapp", BillingClient.BillingResponseCode.OK, Collections.emptyList());
    }

    public void queryPurchasesInApp() {
        onQueryPurchasesAsyncListener.onQueryPurchasesAsyncCallback("inapp", Collections.emptyList());
    }

    public void updateStatus(String orderId, int purchaseState) {
        Log.i("GoogleBillingUtil", "order " + orderId + " is in state " + purchaseState);
    }
}
