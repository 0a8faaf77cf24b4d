/*
 * Stand-in for Google Play services' Awareness (play-services-awareness), which is not served
 * here. Only the members the app calls, plus setDetectedActivity, through which a run says what
 * the user is doing.
 */
package com.google.android.gms.awareness;

import com.google.android.gms.awareness.fence.FenceRegistry;
import com.google.android.gms.common.api.Api;

/**
 * Entry point of the awareness API. Fences registered through FenceApi are kept in this process;
 * the user's activity is what setDetectedActivity last set (unknown until then).
 */
public final class Awareness {
    public static final Api API = new Api();

    public static final FenceRegistry FenceApi = FenceRegistry.getInstance();

    private Awareness() {
    }

    /**
     * Sets the user's current activity, one of DetectedActivityFence's constants (e.g.
     * IN_VEHICLE). Every registered fence whose state changes by it sends its PendingIntent with
     * the new state, which FenceState.extract reads back.
     */
    public static void setDetectedActivity(int activityType) {
        FenceRegistry.getInstance().setDetectedActivity(activityType);
    }
}
