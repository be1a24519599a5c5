/*
 * Checks how the started game's BillingManager turns billing callbacks into toasts, messages to
 * Unity and data agent log lines. Most tests call one listener method directly with a hand-built
 * Purchase or GooglePurchase, so no store flow runs. OnPay and QueryHistoryInApp go through
 * GoogleBillingUtil, which answers them at once on the same thread.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yifants.sdk.purchase.GooglePurchase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

public class BillingTest extends StartedGame {

    @Test
    public void payingForAListedProductEndsUnpaid() {
        // GoogleBillingUtil answers a sku in its in-app list with onPurchaseCanceled and any other
        // sku with onPurchaseFailed. So this expects the cancel path: a toast and nothing sent to
        // Unity.
        UnityBridge.OnPay("g7_asba012111002.starterpack.399");

        assertEquals("取消购买", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), unityMessages());
    }

    @Test
    public void completedPurchaseSendsPaySuccessForEachProduct() throws Exception {
        // Response code 0 with a purchase of two products. One PaySuccessCallBack is expected per
        // product, in the order the purchase lists them.
        UnityPlayerActivity.billingManager.onPurchaseCompleted(0, purchase("GPA.1", "gems.50", "coupons.15"));

        assertEquals(Arrays.asList("UnityBridge/PaySuccessCallBack: gems.50",
                "UnityBridge/PaySuccessCallBack: coupons.15"), unityMessages());
    }

    @Test
    public void completedPurchaseInDebugMarksTheUserAsTester() throws Exception {
        UnityBridge.isDebug = true;
        UnityPlayerActivity.billingManager.onPurchaseCompleted(0, purchase("GPA.2", "gems.50"));

        // The first data agent line is expected to be the profile update that marks the tester. On
        // failure the assertion prints that line.
        String profile = logs("YFDataAgent").get(0);
        assertTrue(profile, profile.contains("\"is_purchase_test\":\"test\""));
    }

    @Test
    public void pendingAndBrokenPurchasesShowTheirToasts() throws Exception {
        UnityPlayerActivity.billingManager.onPurchasePending(0, purchase("GPA.3", "gems.50"));
        assertEquals("Purchase on Pending，等待用户完成购买", ShadowToast.getTextOfLatestToast());

        UnityPlayerActivity.billingManager.onPurchaseError("store error");
        assertEquals("购买出现异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verifiedPurchaseSendsPurchaseSuccess() {
        // Fields are status|product|price|currency|order|type. "US$3.99" is expected to arrive as
        // 3.99, and state 0 with response 0 gives status 0.
        UnityPlayerActivity.billingManager.onVerifyFinish(
                new GooglePurchase("gems.50", "GPA.4", "US$3.99", "USD", "inapp", 0, 0));

        assertEquals(Collections.singletonList("UnityBridge/OnPurchaseSuccess: 0|gems.50|3.99|USD|GPA.4|inapp"),
                unityMessages());
    }

    @Test
    public void verifiedPurchaseStatusFollowsStateAndResponse() {
        BillingManager billing = UnityPlayerActivity.billingManager;
        // Worked cases: state 0 with response 3 gives status 1, and state 1 with response 0 gives
        // status 2. State 2 sends nothing. "US$1,999.00" loses its symbol and comma and prints as
        // 1999.0.
        billing.onVerifyFinish(new GooglePurchase("gems.800", "GPA.5", "US$1,999.00", "USD", "inapp", 0, 3));
        billing.onVerifyFinish(new GooglePurchase("gems.800", "GPA.6", "US$1,999.00", "USD", "inapp", 1, 0));
        billing.onVerifyFinish(new GooglePurchase("gems.800", "GPA.7", "US$1,999.00", "USD", "inapp", 2, 0));

        assertEquals(Arrays.asList("UnityBridge/OnPurchaseSuccess: 1|gems.800|1999.0|USD|GPA.5|inapp",
                "UnityBridge/OnPurchaseSuccess: 2|gems.800|1999.0|USD|GPA.6|inapp"), unityMessages());
    }

    @Test
    public void purchaseHistoryListsTheFirstProductOfEachPurchase() throws Exception {
        // GoogleBillingUtil answers the query at once with OK and an empty list, which still sends
        // {"skus":"[]"}. The direct call then keeps only the first product of each purchase, so
        // coupons.15 is dropped.
        new UnityBridge().QueryHistoryInApp();
        UnityPlayerActivity.billingManager.onPurchaseHistoryResponse("inapp", 0,
                Arrays.asList(purchase("GPA.8", "gems.50", "coupons.15"), purchase("GPA.9", "noads")));

        assertEquals(Arrays.asList("UnityBridge/OnPurchaseHistoryResponse: {\"skus\":\"[]\"}",
                "UnityBridge/OnPurchaseHistoryResponse: {\"skus\":\"[gems.50, noads]\"}"), unityMessages());
    }

    @Test
    public void purchaseHistoryOfAFailureOrOtherTypeSendsNothing() throws Exception {
        BillingManager billing = UnityPlayerActivity.billingManager;
        // A nonzero response code and a "subs" type are each expected to send nothing, even though
        // purchases are in the list.
        billing.onPurchaseHistoryResponse("inapp", 6, Collections.singletonList(purchase("GPA.10", "gems.50")));
        billing.onPurchaseHistoryResponse("subs", 0, Collections.singletonList(purchase("GPA.11", "vip")));

        assertEquals(Collections.emptyList(), unityMessages());
    }
}
