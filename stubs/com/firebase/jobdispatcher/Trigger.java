/*
 * Stand-in for Firebase JobDispatcher's Trigger (com.firebase:firebase-jobdispatcher), which is not
 * served here. Only the execution window AlarmUtil uses.
 */
package com.firebase.jobdispatcher;

/**
 * When a job may run: a window from windowStart to windowEnd seconds after it is scheduled.
 */
public final class Trigger {
    private final int mWindowStart;
    private final int mWindowEnd;

    private Trigger(int windowStart, int windowEnd) {
        mWindowStart = windowStart;
        mWindowEnd = windowEnd;
    }

    /**
     * A window from windowStart to windowEnd seconds from now, e.g. (90, 110).
     */
    public static Trigger executionWindow(int windowStart, int windowEnd) {
        return new Trigger(windowStart, windowEnd);
    }

    public int getWindowStart() {
        return mWindowStart;
    }

    public int getWindowEnd() {
        return mWindowEnd;
    }
}
