// Stand-in for Google Play Billing's Purchase (see BillingClient.java).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    final String type;
    private final int purchaseState;
    private final ArrayList<String> skus;

    Purchase(String type, int purchaseState, List<String> skus) {
        this.type = type;
        this.purchaseState = purchaseState;
        this.skus = new ArrayList<>(skus);
    }

    /** The products bought in this purchase. */
    public ArrayList<String> getSkus() {
        return skus;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public static final class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchasesList;

        PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
            this.billingResult = billingResult;
            this.purchasesList = purchasesList;
        }

        public BillingResult getBillingResult() {
            return billingResult;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
