package com.firebase.jobdispatcher;

/*
 * Stand-in for Firebase JobDispatcher's RetryStrategy (com.firebase:firebase-jobdispatcher), which
 * is not served here.
 */

/**
 * How a job that asks to be retried is backed off. Kept on the job; this stand-in retries nothing,
 * since only onStartJob's return is used.
 */
public final class RetryStrategy {
    public static final int RETRY_POLICY_EXPONENTIAL = 1;
    public static final int RETRY_POLICY_LINEAR = 2;

    /** Exponential back-off from 30 s up to one hour. */
    public static final RetryStrategy DEFAULT_EXPONENTIAL =
            new RetryStrategy(RETRY_POLICY_EXPONENTIAL, 30, 3600);
    /** Linear back-off from 30 s up to one hour. */
    public static final RetryStrategy DEFAULT_LINEAR =
            new RetryStrategy(RETRY_POLICY_LINEAR, 30, 3600);

    private final int mPolicy;
    private final int mInitialBackoff;
    private final int mMaximumBackoff;

    RetryStrategy(int policy, int initialBackoff, int maximumBackoff) {
        mPolicy = policy;
        mInitialBackoff = initialBackoff;
        mMaximumBackoff = maximumBackoff;
    }

    public int getPolicy() {
        return mPolicy;
    }

    public int getInitialBackoff() {
        return mInitialBackoff;
    }

    public int getMaximumBackoff() {
        return mMaximumBackoff;
    }
}
