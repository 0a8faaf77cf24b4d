package com.google.android.gms.common.api;

/*
 * Stand-in for Google Play services' Result (com.google.android.gms.common.api), which is not
 * served here.
 */

/**
 * The outcome of an API call.
 */
public interface Result {
    Status getStatus();
}
