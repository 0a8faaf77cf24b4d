/*
 * Stand-in for Google Play services' DetectedActivityFence (play-services-awareness), which is not
 * served here. Only the members the app calls.
 */
package com.google.android.gms.awareness.fence;

/**
 * Fences on the user's detected activity.
 */
public final class DetectedActivityFence {
    public static final int IN_VEHICLE = 0;
    public static final int STILL = 3;
    public static final int UNKNOWN = 4;

    private DetectedActivityFence() {
    }

    /**
     * True while the detected activity is one of activityTypes, false while it is another known
     * activity, unknown while nothing is detected.
     */
    public static AwarenessFence during(final int... activityTypes) {
        return new AwarenessFence() {
            @Override
            int evaluate(int detectedActivity) {
                if (detectedActivity == UNKNOWN) {
                    return FenceState.UNKNOWN;
                }
                for (int type : activityTypes) {
                    if (type == detectedActivity) {
                        return FenceState.TRUE;
                    }
                }
                return FenceState.FALSE;
            }
        };
    }
}
