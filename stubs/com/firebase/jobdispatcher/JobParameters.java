package com.firebase.jobdispatcher;

import android.os.Bundle;

/*
 * Stand-in for Firebase JobDispatcher's JobParameters (com.firebase:firebase-jobdispatcher), which
 * is not served here.
 */

/**
 * What a JobService receives for a run: the job's tag and the extras it was built with.
 */
public final class JobParameters {
    private final String mTag;
    private final Bundle mExtras;

    JobParameters(String tag, Bundle extras) {
        mTag = tag;
        mExtras = extras;
    }

    public String getTag() {
        return mTag;
    }

    /**
     * The extras given to Job.Builder.setExtras, or null when none were set.
     */
    public Bundle getExtras() {
        return mExtras;
    }
}
