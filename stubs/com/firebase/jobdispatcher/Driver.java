/*
 * Stand-in for Firebase JobDispatcher's Driver (com.firebase:firebase-jobdispatcher), which is not
 * served here. Only the members AlarmUtil reaches through FirebaseJobDispatcher.
 */
package com.firebase.jobdispatcher;

/**
 * The backend that actually schedules jobs.
 */
public interface Driver {
    /**
     * Schedules the job.
     */
    void schedule(Job job);

    /**
     * Cancels every job this driver scheduled.
     */
    void cancelAll();
}
