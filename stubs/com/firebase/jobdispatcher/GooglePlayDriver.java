/*
 * Stand-in for Firebase JobDispatcher's GooglePlayDriver (com.firebase:firebase-jobdispatcher),
 * which is not served here. Instead of Google Play services it schedules through AlarmManager.
 */
package com.firebase.jobdispatcher;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;

import java.util.Map;

/**
 * Arms one AlarmManager alarm per job tag. When the alarm is due it starts the job's JobService
 * directly (an explicit service PendingIntent) with the job's tag, window and extras; JobService
 * then calls onStartJob. The scheduled tags are kept in a small preferences file so cancelAll can
 * find their alarms again. A recurring job is armed again with the same window each time it runs.
 */
public final class GooglePlayDriver implements Driver {
    static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    static final String EXTRA_TAG = "com.firebase.jobdispatcher.tag";
    static final String EXTRA_WINDOW_START = "com.firebase.jobdispatcher.window_start";
    static final String EXTRA_WINDOW_END = "com.firebase.jobdispatcher.window_end";
    static final String EXTRA_RECURRING = "com.firebase.jobdispatcher.recurring";
    static final String EXTRA_EXTRAS = "com.firebase.jobdispatcher.extras";

    private static final String PREFS = "com.firebase.jobdispatcher";

    private final Context mContext;

    public GooglePlayDriver(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void schedule(Job job) {
        // The same tag gives the same PendingIntent, so setWindow replaces an alarm already armed
        // for it.
        Intent intent = executeIntent(mContext, job.getService().getName(), job.getTag());
        intent.putExtra(EXTRA_WINDOW_START, job.getTrigger().getWindowStart());
        intent.putExtra(EXTRA_WINDOW_END, job.getTrigger().getWindowEnd());
        intent.putExtra(EXTRA_RECURRING, job.isRecurring());
        if (job.getExtras() != null) {
            intent.putExtra(EXTRA_EXTRAS, job.getExtras());
        }
        arm(mContext, intent);
        prefs(mContext).edit().putString(job.getTag(), job.getService().getName()).apply();
    }

    @Override
    public void cancelAll() {
        SharedPreferences prefs = prefs(mContext);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            cancel(mContext, entry.getKey(), String.valueOf(entry.getValue()));
        }
        prefs.edit().clear().apply();
    }

    /**
     * Called by JobService when a job's alarm has started it: a recurring job is armed again with
     * its window from now, any other job is forgotten.
     */
    static void onJobStarted(Context context, Intent intent) {
        String tag = intent.getStringExtra(EXTRA_TAG);
        SharedPreferences prefs = prefs(context);
        if (intent.getBooleanExtra(EXTRA_RECURRING, false)) {
            arm(context, intent);
        } else if (intent.getComponent() != null && intent.getComponent().getClassName()
                .equals(prefs.getString(tag, null))) {
            prefs.edit().remove(tag).apply();
        }
    }

    private static void arm(Context context, Intent intent) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long start = intent.getIntExtra(EXTRA_WINDOW_START, 0) * 1000L;
        long end = intent.getIntExtra(EXTRA_WINDOW_END, 0) * 1000L;
        PendingIntent operation = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        am.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + start,
                end - start, operation);
    }

    private static void cancel(Context context, String tag, String serviceName) {
        PendingIntent operation = PendingIntent.getService(context, 0,
                executeIntent(context, serviceName, tag),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (operation != null) {
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            am.cancel(operation);
            operation.cancel();
        }
    }

    /**
     * The intent that starts a job's service. Tag and service are its identity (action, data,
     * component), so the same tag gives the same PendingIntent and extras do not count.
     */
    private static Intent executeIntent(Context context, String serviceName, String tag) {
        Intent intent = new Intent(ACTION_EXECUTE);
        intent.setComponent(new ComponentName(context, serviceName));
        intent.setData(Uri.fromParts("jobdispatcher", tag, null));
        intent.putExtra(EXTRA_TAG, tag);
        return intent;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
