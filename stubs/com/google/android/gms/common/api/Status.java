/*
 * Stand-in for Google Play services' Status (com.google.android.gms.common.api), which is not
 * served here.
 */
package com.google.android.gms.common.api;

/**
 * A status code with an optional message; codes of 0 and below are successes.
 */
public final class Status implements Result {
    public static final int SUCCESS = 0;
    public static final int API_NOT_CONNECTED = 17;

    private final int mStatusCode;
    private final String mStatusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        mStatusCode = statusCode;
        mStatusMessage = statusMessage;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    public boolean isSuccess() {
        return mStatusCode <= SUCCESS;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + mStatusCode + ", statusMessage=" + mStatusMessage + "}";
    }
}
