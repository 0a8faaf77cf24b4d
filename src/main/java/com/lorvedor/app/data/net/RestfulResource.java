/*
 * Base class for network resources that keeps the application context and reports whether an
 * active network is connected or connecting.
 */
package com.lorvedor.app.data.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorvedor.app.data.file.FileDataSource;

abstract class RestfulResource {

    private final Context mContext;
    private final FileDataSource mFileDataSource;

    RestfulResource(Context context, FileDataSource fileDataSource) {
        this.mContext = context.getApplicationContext();
        this.mFileDataSource = fileDataSource;
    }

    boolean isThereInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // A null active network means no network, so the result is false; a network that is still
        // connecting counts as available, so a request can still fail.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
