/*
 * Bridges Google Play in-app billing to the Unity side: Unity calls OnPay with a product id, the
 * billing util runs the purchase flow, and the listener callbacks here report outcomes back
 * through UnitySendMessage to the "UnityBridge" object. Two library objects are built by field
 * initializers when an instance is created: the verifier first, then the billing util, which
 * receives the verifier, the product list and this object as its listeners. A completed purchase
 * is reported at once through PaySuccessCallBack, and the verifier's onVerifyFinish later sends a
 * pipe-separated OnPurchaseSuccess record with a status code and the parsed price. Failures,
 * cancels and pending states only log or show a toast, except an already-owned item, which
 * triggers a re-query of purchases.
 */
package com.unity3d.player;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.yifants.sdk.purchase.GoogleBillingUtil;
import com.yifants.sdk.purchase.GoogleDetails;
import com.yifants.sdk.purchase.GooglePurchase;
import com.yifants.sdk.purchase.VerifyPurchaseUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingManager implements GoogleBillingUtil.OnStartSetupFinishedListener
        , GoogleBillingUtil.OnQueryFinishedListener
        , GoogleBillingUtil.OnQueryUnConsumeOrderListener
        , GoogleBillingUtil.OnPurchaseFinishedListener
        , GoogleBillingUtil.OnConsumeFinishedListener
        , GoogleBillingUtil.OnQueryHistoryQurchaseListener
        , GoogleBillingUtil.OnQueryPurchasesAsyncListener
        , VerifyPurchaseUtil.OnVerifyPurchaseListener {

    /**
     * Splits on every run of characters other than digits and '.', then joins the pieces, so
     * "$4.99" splits into "" and "4.99" and returns "4.99". If the text has no digits the result
     * is empty, and parseDouble in onVerifyFinish then throws.
     */
    public String GetNumber(String str){
        String[] parts = Pattern.compile("[^0-9.]+").split(str);
        String number = "";
        for (int i = 0; i < parts.length; i++) {
            number += parts[i];
        }
        return number;
    }
    /**
     * Writes to logcat only while UnityBridge.isShowLog is set.
     */
    void log(String msg) {
        if(UnityBridge.isShowLog){
            Log.i("YiFans_PurchaseActivity", msg);
        }
    }
    //是否进行自动验证
    final Boolean autoVerifyAble = true;
    //验证服务
    VerifyPurchaseUtil verifyPurchaseUtil = VerifyPurchaseUtil.getInstance()
            .setMaxVerifyTime(15)
            .setOnVerifyPurchaseListener(this)
            .build(UnityPlayer.currentActivity);

    /**
     * Product ids the billing util is told to query as in-app items. OnPay can be passed ids
     * outside this list, because it forwards the id as given.
     */
    final String[] inAppSKUS = {
            "g7_asba012111002.starterpack.399",
            "g7_asba012111002.specialpack.999",
            "g7_asba012111002.offlinepack.1999",
            "g7_asba012111002.superpack.3699",
            "g7_asba012111002.noadspack.1599" ,

            "g7_asba012111002.online1.499" ,
            "g7_asba012111002.online2.999" ,
            "g7_asba012111002.offline1h.299" ,
            "g7_asba012111002.offline3h.699" ,
            "g7_asba012111002.offline7h.999" ,
            "g7_asba012111002.offline12h.1999" ,
            "g7_asba012111002.14000gems.9999" ,
            "g7_asba012111002.15coupons.199" ,
            "g7_asba012111002.100coupons.699" ,
            "g7_asba012111002.250coupons.1299" ,
            "g7_asba012111002.goldcoupon.1599" ,
            "g7_asba012111002.growthpack1.999" ,
            "g7_asba012111002.growthpack2.1599" ,
            "g7_asba012111002.50gems.099" ,
            "g7_asba012111002.300gems.499" ,
            "g7_asba012111002.800gems.999" ,
            "g7_asba012111002.1800gems.1999" ,
            "g7_asba012111002.5000gems.4999" ,
    };
    /**
     * Registers this object for setup, query, unconsumed-order, purchase, consume and history
     * callbacks, so every result of the flows below arrives in the methods of this class.
     */
    private GoogleBillingUtil googleBillingUtil = GoogleBillingUtil.getInstance()
            .setDebugAble(UnityBridge.isShowLog)
            .setAutoVerifyPurchase(verifyPurchaseUtil)//设置自动交易验证，会自动更新交易状态到服务器
            .setInAppSKUS(inAppSKUS)//需要查询的商品
            .setAutoConsumeAsync(true)//补单时是否自动消耗商品，验证完成后会进行消耗商品
            .setOnStartSetupFinishedListener(this) //初始化监听
            .setOnQueryFinishedListener(this)//商品详情查询结果监听
            .setOnQueryUnConsumeOrderListener(this)//补单监听
            .setOnPurchaseFinishedListener(this)//购买回调结果监听
            .setOnConsumeFinishedListener(this)//消耗商品监听
            .setOnQueryHistoryQurchaseListener(this)//查询缓存支付记录成功返回结果
            .setOnQueryPurchasesAsyncListener(this)//查询缓存支付记录失败重试
            .build(UnityPlayer.currentActivity);
    private String billingSku;
    /**
     * Starts the purchase flow only. The outcome arrives later through onPurchaseCompleted,
     * onPurchaseFailed, onPurchasePending, onPurchaseCanceled or onPurchaseError.
     */
    public void OnPay(String sku) {

        log("OnPayAndroid : " + sku);
        billingSku = sku;
        googleBillingUtil.purchaseInApp(UnityPlayer.currentActivity, sku);
    }

    @Override
    public void onSetupSuccess() {
        log("[onSetupSuccess] 初始化成功");
    }

    @Override
    public void onSetupFail(int responseCode) {
        log("[onSetupFail] 初始化失败 Fail Code : " + responseCode);
    }

    @Override
    public void onSetupError() {
        log("[onSetupError] 初始化错误");
    }

    /**
     * Query, unconsumed-order and consume results are received but not forwarded to Unity.
     */
    @Override
    public void onQuerySuccess(String type, List<GoogleDetails> googleDetailsList) {
    }

    @Override
    public void onQueryFail(int responseCode, String msg, List<GoogleDetails> retryListWhenRetryMax) {
    }

    @Override
    public void onQueryError() {
    }

    @Override
    public void onQueryUnConsumeSuccess(int responseCode, List<GooglePurchase> purchases) {
    }

    @Override
    public void onQueryUnConsumeFail(int responseCode, String msg) {
    }

    @Override
    public void onPurchaseCompleted(int responseCode, Purchase purchase) {
        log("[onPurchaseSuccess] 购买成功 responseCode: " + responseCode);
        // Records the order id and purchase state with the billing util before Unity is told of
        // the purchase.
        GoogleBillingUtil.getInstance().updateStatus(purchase.getOrderId(),purchase.getPurchaseState());
        if(!autoVerifyAble){
            //从服务器验证，验证完成后会更新支付状态，并进行消耗商品
            verifyPurchaseUtil.verifyPurchase(responseCode, purchase,"拓展字段测试----");
        }
        // A purchase can carry several products, and Unity receives one PaySuccessCallBack per
        // product. In debug builds the test tag is set once per product as well.
        List<String> skus = purchase.getProducts();
        for (String sku : skus) {
            if (UnityBridge.isDebug) {
                EasEvent.Event_UserSetOnce("is_purchase_test", "test");
            }
            UnityPlayer.UnitySendMessage("UnityBridge", "PaySuccessCallBack", sku);
        }
    }

    @Override
    public void onPurchaseFailed(int responseCode) {
        log("[onPurchaseFailed] 购买失败 responseCode: " + responseCode);
        // Only this code gets a follow-up. Re-querying in-app purchases on the UI thread lets the
        // owned but unconsumed item be picked up by the billing util's unconsumed-order handling.
        if(responseCode==BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
            //商品已拥有但尚未被消耗，重新查询以便补单
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    googleBillingUtil.queryPurchasesInApp();
                }
            });
        }
    }

    @Override
    public void onPurchasePending(int responseCode, Purchase purchase) {
        log("[onPurchaseCanceled] Purchase on Pending，等待用户完成购买");
        if (!autoVerifyAble) {
            verifyPurchaseUtil.verifyPurchase(responseCode, purchase);
        }
        // runOnUiThread posts the toast to the main thread, since a Toast needs a Looper thread
        // and this callback need not run on one.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UnityPlayer.currentActivity, "Purchase on Pending，等待用户完成购买", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onPurchaseCanceled() {
        log("[onPurchaseCanceled] 取消购买");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UnityPlayer.currentActivity, "取消购买", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onPurchaseError(String message) {
        log("[onPurchaseError] 购买出现异常");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UnityPlayer.currentActivity, "购买出现异常", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onRepeatConsume(String sku) {
    }

    @Override
    public void onConsumeSuccess(String purchaseToken) {
    }

    @Override
    public void onConsumeFail(int responseCode, String msg) {
    }

    @Override
    public void onQueryPurchasesAsyncCallback(String type, List<Purchase> purchases) {
    }

    @Override
    public void onPurchaseHistoryResponse(final String type,final int responseCode,final List<Purchase> purchases) {
        // Results are forwarded only when the response is OK and the type is "inapp". Other types
        // and error codes are dropped silently.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if (type.equals("inapp")) {
                List<String> skuList = new ArrayList<>();
                JSONObject json = new JSONObject();
                for (Purchase purchase : purchases) {
                    // Takes only the first product of each purchase, so any extra products in a
                    // multi-product purchase are not listed.
                    skuList.add(purchase.getProducts().get(0));
                }
                try {
                    // The list's toString is stored as a string, not a JSON array, so two
                    // purchases give {"skus":"[a, b]"} and none gives {"skus":"[]"}.
                    json.putOpt("skus", skuList.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                UnityPlayer.UnitySendMessage("UnityBridge", "OnPurchaseHistoryResponse",json.toString());
            }
        }
    }

    @Override
    public void onVerifyError(int code, GooglePurchase purchase) {
        Log.e("Mylog", "[onVerifyError] 订单验证出错 sku: " + purchase.getProductId() + "; responseCode: " + code);
    }

    @Override
    public void onVerifyFinish(GooglePurchase purchase) {
        // The price is parsed from the formatted price text via GetNumber. Concatenating a double
        // into the message prints "19.99" as 19.99 but "1999" as 1999.0.
        double price = Double.parseDouble(GetNumber(purchase.getPrice()));
        Log.e("Mylog", "PurchaseState=" + purchase.getPurchaseState() + "  BillingResponse=" + purchase.getBillingResponse() +  " >>> getProductId=" + purchase.getProductId() + "|" + "price=" + price +
                "|" + "getPriceCurrencyCode=" + purchase.getPriceCurrencyCode() + "|" + "getOrderId=" + purchase.getOrderId() + "|" + "getPurchaseType=" + purchase.getPurchaseType());
        // The leading status field is "0" for state 0 with billing response 0, "1" for state 0
        // with any other response, and "2" for state 1. Any other state sends nothing to Unity.
        if (purchase.getPurchaseState() == 0) {
            if(purchase.getBillingResponse() == 0){
                // The message layout is status|productId|price|currency|orderId|type, for example
                // "0|x.starterpack.399|3.99|USD|order|inapp".
                UnityPlayer.UnitySendMessage("UnityBridge", "OnPurchaseSuccess", "0|" + purchase.getProductId() + "|" + price + "|" + purchase.getPriceCurrencyCode() + "|" + purchase.getOrderId() + "|" + purchase.getPurchaseType());
            }else{
                UnityPlayer.UnitySendMessage("UnityBridge", "OnPurchaseSuccess", "1|" + purchase.getProductId() + "|" + price + "|" + purchase.getPriceCurrencyCode() + "|" + purchase.getOrderId() + "|" + purchase.getPurchaseType());
            }

        }
        else if(purchase.getPurchaseState() == 1) {
            UnityPlayer.UnitySendMessage("UnityBridge", "OnPurchaseSuccess", "2|" + purchase.getProductId() + "|" + price + "|" + purchase.getPriceCurrencyCode() + "|" + purchase.getOrderId() + "|" + purchase.getPurchaseType());
        }
    }
}
