/*
 * Stand-in for Google Play services' Result (com.google.android.gms.common.api), which is not
 * served here.
 */
package com.google.android.gms.common.api;

/**
 * The outcome of an API call.
 */
public interface Result {
    Status getStatus();
}
