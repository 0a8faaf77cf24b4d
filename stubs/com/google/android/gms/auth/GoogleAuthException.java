/*
 * Stand-in for Google Play services' GoogleAuthException (play-services-auth), which is not served
 * here.
 */
package com.google.android.gms.auth;

/**
 * A token could not be obtained.
 */
public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
