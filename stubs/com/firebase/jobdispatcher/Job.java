/*
 * Stand-in for Firebase JobDispatcher's Job (com.firebase:firebase-jobdispatcher), which is not
 * served here. Only the builder calls AlarmUtil makes.
 */
package com.firebase.jobdispatcher;

import android.os.Bundle;

/**
 * A unit of work: which JobService runs, under which tag, when, and with which extras. Built with
 * FirebaseJobDispatcher.newJobBuilder().
 */
public final class Job {
    private final String mTag;
    private final Class<? extends JobService> mService;
    private final Trigger mTrigger;
    private final boolean mRecurring;
    private final Bundle mExtras;

    private Job(Builder builder) {
        mTag = builder.mTag;
        mService = builder.mService;
        mTrigger = builder.mTrigger;
        mRecurring = builder.mRecurring;
        mExtras = builder.mExtras;
    }

    public String getTag() {
        return mTag;
    }

    public Class<? extends JobService> getService() {
        return mService;
    }

    public Trigger getTrigger() {
        return mTrigger;
    }

    public boolean isRecurring() {
        return mRecurring;
    }

    public Bundle getExtras() {
        return mExtras;
    }

    public static final class Builder {
        private String mTag;
        private Class<? extends JobService> mService;
        // Without a trigger the job runs as soon as possible.
        private Trigger mTrigger = Trigger.executionWindow(0, 0);
        private boolean mRecurring = false;
        private Bundle mExtras;

        Builder() {
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder setService(Class<? extends JobService> service) {
            mService = service;
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            mTrigger = trigger;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            mRecurring = recurring;
            return this;
        }

        /** Accepted; jobs live in AlarmManager here, so no lifetime survives a reboot. */
        public Builder setLifetime(int lifetime) {
            return this;
        }

        /** Accepted; scheduling a tag again always replaces its job here. */
        public Builder setReplaceCurrent(boolean replaceCurrent) {
            return this;
        }

        /** Accepted; only onStartJob's return is used, so nothing is retried. */
        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            return this;
        }

        public Builder setExtras(Bundle extras) {
            mExtras = extras;
            return this;
        }

        /**
         * A job needs a tag and a service.
         */
        public Job build() {
            if (mTag == null || mService == null) {
                throw new IllegalStateException("A job needs a tag and a service");
            }
            return new Job(this);
        }
    }
}
