package com.google.android.gms.common.api;

/*
 * Stand-in for Google Play services' Api (com.google.android.gms.common.api), which is not served
 * here. Only what GoogleApiClient.Builder.addApi takes.
 */

/**
 * Names a Google Play services API a client can be built with.
 */
public final class Api {
    private final String mName;

    public Api(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
