// Stand-in for the billing service's purchase verification: there is no verification server
// here, so every purchase reports a verification error. Its settings are accepted and ignored.
package com.yifants.sdk.purchase;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

public class VerifyPurchaseUtil {

    public interface OnVerifyPurchaseListener {
        void onVerifyError(int code, GooglePurchase purchase);

        void onVerifyFinish(GooglePurchase purchase);
    }

    private static final VerifyPurchaseUtil instance = new VerifyPurchaseUtil();

    private OnVerifyPurchaseListener listener;

    public static VerifyPurchaseUtil getInstance() {
        return instance;
    }

    public VerifyPurchaseUtil setMaxVerifyTime(int maxVerifyTime) {
        return this;
    }

    public VerifyPurchaseUtil setOnVerifyPurchaseListener(OnVerifyPurchaseListener listener) {
        this.listener = listener;
        return this;
    }

    public VerifyPurchaseUtil build(Activity activity) {
        return this;
    }

    public void verifyPurchase(int code, Purchase purchase) {
        listener.onVerifyError(code, new GooglePurchase(purchase.getProducts().get(0), purchase.getOrderId(),
                "", "", "inapp", purchase.getPurchaseState(), code));
    }

    public void verifyPurchase(int code, Purchase purchase, String extra) {
        verifyPurchase(code, purchase);
    }
}
