package com.google.android.gms.common;

/*
 * Stand-in for Google Play services' ConnectionResult (com.google.android.gms.common), which is
 * not served here. Only the status codes.
 */

/**
 * Status codes of Google Play services' availability.
 */
public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;

    private ConnectionResult() {
    }
}
