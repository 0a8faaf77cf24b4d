/*
 * Stand-in for Firebase JobDispatcher's RetryStrategy (com.firebase:firebase-jobdispatcher), which
 * is not served here.
 */
package com.firebase.jobdispatcher;

/**
 * How a job that asks to be retried is backed off. This stand-in retries nothing, since only
 * onStartJob's return is used.
 */
public final class RetryStrategy {
    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy();

    private RetryStrategy() {
    }
}
