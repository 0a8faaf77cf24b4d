/*
 * Stand-in for Google Play services' Api (com.google.android.gms.common.api), which is not served
 * here. Only what GoogleApiClient.Builder.addApi takes.
 */
package com.google.android.gms.common.api;

/**
 * A Google Play services API a client can be built with.
 */
public final class Api {
}
