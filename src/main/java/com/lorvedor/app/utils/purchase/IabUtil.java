/*
 * Keeps a single boolean flag in the private "Iab" shared preferences file behind one lazily
 * created instance. The getter returns false until the flag has been set.
 */
package com.lorvedor.app.utils.purchase;

import android.content.Context;
import android.content.SharedPreferences;

public class IabUtil {
    private static IabUtil instance;
    private SharedPreferences preferences;

    private IabUtil(Context context) {
        preferences = context.getSharedPreferences("Iab", Context.MODE_PRIVATE);
    }

    /**
     * This is not synchronized, and the first caller's context is the one kept.
     */
    public static IabUtil getInstance(Context context) {
        if (instance == null) {
            instance = new IabUtil(context);
        }
        return instance;
    }

    public void setRemoveAdPurchased(boolean removeAdPurchased) {
        // apply() returns before the disk write finishes, but later reads already see the new
        // value.
        preferences.edit().putBoolean("remove_ad_purchased", removeAdPurchased).apply();
    }

    public boolean isRemoveAdPurchased() {
        return preferences.getBoolean("remove_ad_purchased", false);
    }
}
