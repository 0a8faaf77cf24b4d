/*
 * Stand-in for Firebase JobDispatcher's FirebaseJobDispatcher (com.firebase:firebase-jobdispatcher),
 * which is not served here. Only the members AlarmUtil calls.
 */
package com.firebase.jobdispatcher;

/**
 * Schedules and cancels jobs through a Driver.
 */
public final class FirebaseJobDispatcher {
    private final Driver mDriver;

    public FirebaseJobDispatcher(Driver driver) {
        mDriver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /**
     * Schedules the job through the driver.
     */
    public void mustSchedule(Job job) {
        mDriver.schedule(job);
    }

    /**
     * Cancels every job scheduled through this dispatcher's driver.
     */
    public void cancelAll() {
        mDriver.cancelAll();
    }
}
