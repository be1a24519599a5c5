// Stand-in for the billing service's verified purchase: plain data.
package com.yifants.sdk.purchase;

public class GooglePurchase {

    private final String productId;
    private final String orderId;
    private final String price;
    private final String priceCurrencyCode;
    private final String purchaseType;
    private final int purchaseState;
    private final int billingResponse;

    public GooglePurchase(String productId, String orderId, String price, String priceCurrencyCode,
                          String purchaseType, int purchaseState, int billingResponse) {
        this.productId = productId;
        this.orderId = orderId;
        this.price = price;
        this.priceCurrencyCode = priceCurrencyCode;
        this.purchaseType = purchaseType;
        this.purchaseState = purchaseState;
        this.billingResponse = billingResponse;
    }

    public String getProductId() {
        return productId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public int getBillingResponse() {
        return billingResponse;
    }
}
