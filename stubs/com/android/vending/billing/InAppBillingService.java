/*
 * Stand-in for Google Play's in-app billing service (version 3, the IInAppBillingService that the
 * Play Store app serves). There is no Play Store here: this service reports billing as supported,
 * owns no purchases and answers every purchase request as cancelled by the user, so nothing is
 * ever bought. It makes and checks no key.
 */
package com.android.vending.billing;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class InAppBillingService {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_INAPP_ITEM_LIST = "INAPP_PURCHASE_ITEM_LIST";
    public static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";
    public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";

    private InAppBillingService() {
    }

    /**
     * Stands in for binding to the Play Store's billing service; always connects.
     */
    public static InAppBillingService bind(Context context) {
        return new InAppBillingService();
    }

    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return BILLING_RESPONSE_RESULT_OK;
    }

    /**
     * The purchases the user owns for this package: always none.
     */
    public Bundle getPurchases(int apiVersion, String packageName, String type,
                               String continuationToken) {
        Bundle bundle = new Bundle();
        bundle.putInt(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
        bundle.putStringArrayList(RESPONSE_INAPP_ITEM_LIST, new ArrayList<String>());
        return bundle;
    }

    /**
     * A purchase request: answered as cancelled by the user, with no buy intent.
     */
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                               String developerPayload) {
        Bundle bundle = new Bundle();
        bundle.putInt(RESPONSE_CODE, BILLING_RESPONSE_RESULT_USER_CANCELED);
        return bundle;
    }

    /**
     * Stands in for unbinding from the service.
     */
    public void unbind() {
    }
}
