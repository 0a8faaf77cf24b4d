/*
 * Stand-in for Google Play services' GooglePlayServicesAvailabilityException (play-services-auth),
 * which is not served here.
 */
package com.google.android.gms.auth;

import android.content.Intent;

/**
 * A token could not be obtained because Google Play services are not available.
 */
public class GooglePlayServicesAvailabilityException extends UserRecoverableAuthException {
    private final int mConnectionStatusCode;

    public GooglePlayServicesAvailabilityException(int connectionStatusCode, String message,
                                                   Intent intent) {
        super(message, intent);
        mConnectionStatusCode = connectionStatusCode;
    }

    public int getConnectionStatusCode() {
        return mConnectionStatusCode;
    }
}
