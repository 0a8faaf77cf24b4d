/*
 * Stand-in for Firebase Crash Reporting (com.google.firebase:firebase-crash), which is not served
 * here. Only the member SmsUtil calls.
 */
package com.google.firebase.crash;

import android.util.Log;

/**
 * Logs reported exceptions to the Android log instead of sending them to Firebase.
 */
public final class FirebaseCrash {
    private static final String TAG = "FirebaseCrash";

    private FirebaseCrash() {
    }

    public static void report(Throwable throwable) {
        Log.e(TAG, "reported", throwable);
    }
}
