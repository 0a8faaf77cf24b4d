/*
 * Asks the system connectivity service for the active network and reports whether it is connected
 * or connecting.
 */
package com.lorvedor.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * True when the active network is connected or connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated as offline rather than failing.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // The active network info is null when no network is active, and that also counts as
        // offline.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
