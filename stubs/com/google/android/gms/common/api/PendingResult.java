/*
 * Stand-in for Google Play services' PendingResult (com.google.android.gms.common.api), which is
 * not served here.
 */
package com.google.android.gms.common.api;

/**
 * The result of an API call. The stand-in's calls complete before they return, so a callback set
 * here is called at once.
 */
public class PendingResult<R extends Result> {
    private final R mResult;

    public PendingResult(R result) {
        mResult = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(mResult);
    }
}
