/*
 * Stand-in for Firebase JobDispatcher's JobService (com.firebase:firebase-jobdispatcher), which is
 * not served here.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of a job's service. GooglePlayDriver's alarm starts it with the job's tag and extras, and
 * onStartJob runs on the main thread with the extras. When onStartJob returns false the work is
 * done and the service stops itself. The subclass must be declared as a service in the manifest.
 */
public abstract class JobService extends Service {

    /**
     * Runs the job. Returns whether work is still going on.
     */
    public abstract boolean onStartJob(JobParameters job);

    /**
     * Called if the job is stopped before it finished. Returns whether it should be retried.
     */
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && GooglePlayDriver.ACTION_EXECUTE.equals(intent.getAction())) {
            GooglePlayDriver.onJobStarted(this, intent);
            JobParameters parameters = new JobParameters(
                    intent.getBundleExtra(GooglePlayDriver.EXTRA_EXTRAS));
            if (!onStartJob(parameters)) {
                stopSelf(startId);
            }
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
