/*
 * Stand-in for Google Play services' ConnectionResult (com.google.android.gms.common), which is
 * not served here. Only the status codes.
 */
package com.google.android.gms.common;

/**
 * Status codes of Google Play services' availability.
 */
public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
