/*
 * Stand-in for Google Play services' ResultCallback (com.google.android.gms.common.api), which is
 * not served here.
 */
package com.google.android.gms.common.api;

import android.support.annotation.NonNull;

/**
 * Receives the result of a PendingResult.
 */
public interface ResultCallback<R extends Result> {
    void onResult(@NonNull R result);
}
