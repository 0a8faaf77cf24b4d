package com.firebase.jobdispatcher;

/*
 * Stand-in for Firebase JobDispatcher's Driver (com.firebase:firebase-jobdispatcher), which is not
 * served here. Only the members AlarmUtil reaches through FirebaseJobDispatcher.
 */

/**
 * The backend that actually schedules jobs.
 */
public interface Driver {
    /**
     * Schedules the job and returns one of FirebaseJobDispatcher's SCHEDULE_RESULT_* codes.
     */
    int schedule(Job job);

    /**
     * Cancels every job this driver scheduled and returns one of the CANCEL_RESULT_* codes.
     */
    int cancelAll();
}
