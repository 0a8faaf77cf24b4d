/*
 * Stand-in for Google Play services' AwarenessFence (play-services-awareness), which is not served
 * here.
 */
package com.google.android.gms.awareness.fence;

/**
 * A condition on the user's context that is true, false or unknown at any moment.
 */
public abstract class AwarenessFence {

    AwarenessFence() {
    }

    /**
     * The FenceState constant this fence has while the detected activity is detectedActivity
     * (DetectedActivityFence.UNKNOWN when nothing is detected yet).
     */
    abstract int evaluate(int detectedActivity);
}
