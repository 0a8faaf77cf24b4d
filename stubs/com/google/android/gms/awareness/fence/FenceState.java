/*
 * Stand-in for Google Play services' FenceState (play-services-awareness), which is not served
 * here.
 */
package com.google.android.gms.awareness.fence;

import android.content.Intent;

/**
 * The state of one fence as sent in its PendingIntent.
 */
public final class FenceState {
    public static final int UNKNOWN = 0;
    public static final int FALSE = 1;
    public static final int TRUE = 2;

    static final String EXTRA_FENCE_KEY = "com.google.android.gms.awareness.fence.FENCE_KEY";
    static final String EXTRA_CURRENT_STATE = "com.google.android.gms.awareness.fence.CURRENT_STATE";

    private final String mFenceKey;
    private final int mCurrentState;

    private FenceState(String fenceKey, int currentState) {
        mFenceKey = fenceKey;
        mCurrentState = currentState;
    }

    /**
     * Reads the state from an intent a fence sent. An intent without it gives an UNKNOWN state
     * with a null key.
     */
    public static FenceState extract(Intent intent) {
        return new FenceState(intent.getStringExtra(EXTRA_FENCE_KEY),
                intent.getIntExtra(EXTRA_CURRENT_STATE, UNKNOWN));
    }

    /**
     * Fills in the extras extract reads back.
     */
    static Intent toIntent(String fenceKey, int currentState) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_FENCE_KEY, fenceKey);
        intent.putExtra(EXTRA_CURRENT_STATE, currentState);
        return intent;
    }

    public String getFenceKey() {
        return mFenceKey;
    }

    public int getCurrentState() {
        return mCurrentState;
    }
}
