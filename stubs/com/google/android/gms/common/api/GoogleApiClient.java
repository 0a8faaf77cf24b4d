/*
 * Stand-in for Google Play services' GoogleApiClient (com.google.android.gms.common.api), which is
 * not served here. Only the members the app calls.
 */
package com.google.android.gms.common.api;

import android.content.Context;

/**
 * A connection to Google Play services APIs. The stand-in's services live in this process, so
 * connect() connects at once.
 */
public class GoogleApiClient {
    private final Context mContext;
    private boolean mConnected;

    GoogleApiClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void connect() {
        mConnected = true;
    }

    public void disconnect() {
        mConnected = false;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public Context getContext() {
        return mContext;
    }

    public static final class Builder {
        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        /** The stand-in's APIs all live in this process: nothing to add. */
        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(mContext);
        }
    }
}
