package com.firebase.jobdispatcher;

/*
 * Stand-in for Firebase JobDispatcher's FirebaseJobDispatcher (com.firebase:firebase-jobdispatcher),
 * which is not served here. Only the members AlarmUtil calls.
 */

/**
 * Schedules and cancels jobs through a Driver.
 */
public final class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    public static final int SCHEDULE_RESULT_UNKNOWN_ERROR = 1;

    public static final int CANCEL_RESULT_SUCCESS = 0;
    public static final int CANCEL_RESULT_UNKNOWN_ERROR = 1;

    private final Driver mDriver;

    public FirebaseJobDispatcher(Driver driver) {
        mDriver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /**
     * Returns one of the SCHEDULE_RESULT_* codes.
     */
    public int schedule(Job job) {
        return mDriver.schedule(job);
    }

    /**
     * Like schedule, but a failure throws ScheduleFailedException.
     */
    public void mustSchedule(Job job) {
        int result = schedule(job);
        if (result != SCHEDULE_RESULT_SUCCESS) {
            throw new ScheduleFailedException(result);
        }
    }

    /**
     * Cancels every job scheduled through this dispatcher's driver. Returns one of the
     * CANCEL_RESULT_* codes.
     */
    public int cancelAll() {
        return mDriver.cancelAll();
    }

    public static final class ScheduleFailedException extends RuntimeException {
        public ScheduleFailedException(int result) {
            super("Failed to schedule job, result " + result);
        }
    }
}
