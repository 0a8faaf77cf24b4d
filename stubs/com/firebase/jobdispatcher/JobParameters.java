/*
 * Stand-in for Firebase JobDispatcher's JobParameters (com.firebase:firebase-jobdispatcher), which
 * is not served here.
 */
package com.firebase.jobdispatcher;

import android.os.Bundle;

/**
 * What a JobService receives for a run: the extras the job was built with.
 */
public final class JobParameters {
    private final Bundle mExtras;

    JobParameters(Bundle extras) {
        mExtras = extras;
    }

    /**
     * The extras given to Job.Builder.setExtras, or null when none were set.
     */
    public Bundle getExtras() {
        return mExtras;
    }
}
