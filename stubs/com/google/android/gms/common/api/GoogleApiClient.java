package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for Google Play services' GoogleApiClient (com.google.android.gms.common.api), which is
 * not served here. Only the members the app calls.
 */

/**
 * A connection to Google Play services APIs. The stand-in's services live in this process, so
 * connect() connects at once.
 */
public class GoogleApiClient {
    private final Context mContext;
    private final List<Api> mApis;
    private boolean mConnected;

    GoogleApiClient(Context context, List<Api> apis) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mApis = apis;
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

    public boolean hasConnectedApi(Api api) {
        return mConnected && mApis.contains(api);
    }

    public Context getContext() {
        return mContext;
    }

    public static final class Builder {
        private final Context mContext;
        private final List<Api> mApis = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public Builder addApi(Api api) {
            mApis.add(api);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(mContext, new ArrayList<>(mApis));
        }
    }
}
