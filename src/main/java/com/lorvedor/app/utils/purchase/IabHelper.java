package com.lorvedor.app.utils.purchase;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.android.vending.billing.InAppBillingService;
import com.lorvedor.app.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Talks to the in-app billing service: setup, the list of owned SKUs and the purchase flow. Every
 * answer reaches its listener as an IabResult; only response 0 is a success.
 */
public class IabHelper {
    // Billing response codes
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE = 2;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
    public static final int BILLING_RESPONSE_RESULT_DEVELOPER_ERROR = 5;
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;
    public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    // Codes of this helper
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_ERROR = -1008;

    public static final String ITEM_TYPE_INAPP = "inapp";

    private static final int API_VERSION = 3;

    /**
     * Called once setup has finished, successfully or not.
     */
    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    /**
     * Called with the SKUs the user owns; empty on failure.
     */
    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, List<String> ownedSkus);
    }

    /**
     * Called when a purchase flow ends.
     */
    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result);
    }

    private final Context mContext;
    private InAppBillingService mService;
    private boolean mSetupDone = false;
    private int mRequestCode;
    private OnIabPurchaseFinishedListener mPurchaseListener;

    public IabHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        mService = InAppBillingService.bind(mContext);
        int response = mService.isBillingSupported(API_VERSION, mContext.getPackageName(),
                ITEM_TYPE_INAPP);
        mSetupDone = response == BILLING_RESPONSE_RESULT_OK;
        listener.onIabSetupFinished(new IabResult(response,
                mSetupDone ? "Setup successful." : "Error checking for billing v3 support."));
    }

    /**
     * Reads the SKUs the user owns, following continuation tokens until the list is complete.
     */
    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        List<String> owned = new ArrayList<>();
        if (!mSetupDone) {
            listener.onQueryInventoryFinished(
                    new IabResult(IABHELPER_UNKNOWN_ERROR, "Billing is not set up."), owned);
            return;
        }
        String continuationToken = null;
        do {
            Bundle bundle = mService.getPurchases(API_VERSION, mContext.getPackageName(),
                    ITEM_TYPE_INAPP, continuationToken);
            int response = bundle.getInt(InAppBillingService.RESPONSE_CODE, IABHELPER_BAD_RESPONSE);
            ArrayList<String> items =
                    bundle.getStringArrayList(InAppBillingService.RESPONSE_INAPP_ITEM_LIST);
            if (response != BILLING_RESPONSE_RESULT_OK || items == null) {
                listener.onQueryInventoryFinished(new IabResult(
                        response != BILLING_RESPONSE_RESULT_OK ? response : IABHELPER_BAD_RESPONSE,
                        "Error refreshing inventory."), new ArrayList<String>());
                return;
            }
            owned.addAll(items);
            continuationToken = bundle.getString(InAppBillingService.INAPP_CONTINUATION_TOKEN);
        } while (continuationToken != null);
        listener.onQueryInventoryFinished(
                new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), owned);
    }

    /**
     * Asks the service for a buy intent and starts it for a result under requestCode; the result
     * must be passed to handleActivityResult. A refusal is reported to the listener at once.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener) {
        if (!mSetupDone) {
            listener.onIabPurchaseFinished(
                    new IabResult(IABHELPER_UNKNOWN_ERROR, "Billing is not set up."));
            return;
        }
        Bundle bundle = mService.getBuyIntent(API_VERSION, mContext.getPackageName(), sku,
                ITEM_TYPE_INAPP, "");
        int response = bundle.getInt(InAppBillingService.RESPONSE_CODE, IABHELPER_BAD_RESPONSE);
        PendingIntent buyIntent =
                bundle.getParcelable(InAppBillingService.RESPONSE_BUY_INTENT);
        if (response != BILLING_RESPONSE_RESULT_OK || buyIntent == null) {
            Log.d("Unable to buy item " + sku + ", response " + response);
            listener.onIabPurchaseFinished(new IabResult(
                    response != BILLING_RESPONSE_RESULT_OK ? response : IABHELPER_BAD_RESPONSE,
                    "Unable to buy item"));
            return;
        }
        try {
            mRequestCode = requestCode;
            mPurchaseListener = listener;
            activity.startIntentSenderForResult(buyIntent.getIntentSender(), requestCode,
                    new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            mPurchaseListener = null;
            listener.onIabPurchaseFinished(
                    new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."));
        }
    }

    /**
     * Handles the result of a purchase flow started by launchPurchaseFlow. Returns false when the
     * request code is not the flow's. No key is held to verify purchase data, so no result is
     * ever taken as a purchase: a cancel is reported as such, anything else as failed
     * verification.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != mRequestCode || mPurchaseListener == null) {
            return false;
        }
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        mPurchaseListener = null;
        if (resultCode != Activity.RESULT_OK) {
            listener.onIabPurchaseFinished(
                    new IabResult(IABHELPER_USER_CANCELLED, "User canceled."));
        } else {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_VERIFICATION_FAILED,
                    "Purchase could not be verified."));
        }
        return true;
    }

    public void dispose() {
        mSetupDone = false;
        mPurchaseListener = null;
        if (mService != null) {
            mService.unbind();
            mService = null;
        }
    }

    /**
     * Text for a response code, e.g. 1 gives "1:User cancelled" and -1005 gives
     * "-1005:User cancelled".
     */
    public static String getResponseDesc(int code) {
        String text;
        switch (code) {
            case BILLING_RESPONSE_RESULT_OK: text = "OK"; break;
            case BILLING_RESPONSE_RESULT_USER_CANCELED: text = "User cancelled"; break;
            case BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE: text = "Service unavailable"; break;
            case BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE: text = "Billing unavailable"; break;
            case BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE: text = "Item unavailable"; break;
            case BILLING_RESPONSE_RESULT_DEVELOPER_ERROR: text = "Developer error"; break;
            case BILLING_RESPONSE_RESULT_ERROR: text = "Error"; break;
            case BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED: text = "Item already owned"; break;
            case BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED: text = "Item not owned"; break;
            case IABHELPER_BAD_RESPONSE: text = "Bad response"; break;
            case IABHELPER_VERIFICATION_FAILED: text = "Verification failed"; break;
            case IABHELPER_SEND_INTENT_FAILED: text = "Send intent failed"; break;
            case IABHELPER_USER_CANCELLED: text = "User cancelled"; break;
            case IABHELPER_UNKNOWN_ERROR: text = "Unknown error"; break;
            default: text = "Unknown"; break;
        }
        return code + ":" + text;
    }
}
