/*
 * Stand-in for Google Play services' UserRecoverableAuthException (play-services-auth), which is
 * not served here.
 */
package com.google.android.gms.auth;

import android.content.Intent;

/**
 * A token could not be obtained, but the user can fix it through the given intent.
 */
public class UserRecoverableAuthException extends GoogleAuthException {
    private final Intent mIntent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        mIntent = intent;
    }

    public Intent getIntent() {
        return mIntent == null ? null : new Intent(mIntent);
    }
}
