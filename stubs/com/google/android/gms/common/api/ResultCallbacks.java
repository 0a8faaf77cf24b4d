/*
 * Stand-in for Google Play services' ResultCallbacks (com.google.android.gms.common.api), which is
 * not served here.
 */
package com.google.android.gms.common.api;

import android.support.annotation.NonNull;

/**
 * A ResultCallback split by outcome: onSuccess when the result's status is a success, onFailure
 * with the status otherwise.
 */
public abstract class ResultCallbacks<R extends Result> implements ResultCallback<R> {

    @Override
    public final void onResult(@NonNull R result) {
        Status status = result.getStatus();
        if (status.isSuccess()) {
            onSuccess(result);
        } else {
            onFailure(status);
        }
    }

    public abstract void onSuccess(@NonNull R result);

    public abstract void onFailure(@NonNull Status status);
}
