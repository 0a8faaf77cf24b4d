package com.google.android.gms.auth;

/*
 * Stand-in for Google Play services' GoogleAuthException (play-services-auth), which is not served
 * here.
 */

/**
 * A token could not be obtained.
 */
public class GoogleAuthException extends Exception {
    public GoogleAuthException() {
        super();
    }

    public GoogleAuthException(String message) {
        super(message);
    }
}
