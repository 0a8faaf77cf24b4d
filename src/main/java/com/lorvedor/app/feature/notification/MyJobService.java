package com.lorvedor.app.feature.notification;

import android.os.Bundle;

import com.lorvedor.app.config.Common;
import com.lorvedor.app.utils.Log;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters job) {
        Log.d("onStartJob");

        // Missing extras or a missing key forward -1, as AlarmReceiver does.
        Bundle extras = job.getExtras();
        long scheduleId = -1;
        if (extras != null) {
            scheduleId = extras.getLong(Common.KeyExtra.SCHEDULE_ID_KEY, -1);
        }

        // Sending continues in AlarmService's queue, so this job has nothing left to hold open.
        AlarmService.startServiceForSchedule(getApplicationContext(), scheduleId);
        return false; // Answers the question: "Is there still work going on?"
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        Log.d("onStopJob");
        return false; // Answers the question: "Should this job be retried?"
    }
}
