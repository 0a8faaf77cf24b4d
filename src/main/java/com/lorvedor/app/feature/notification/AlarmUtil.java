/*
 * Keeps one pending trigger for the soonest enabled schedule. setNextAlert scans the enabled
 * schedules, disables one-off ones that are already past, recomputes and saves the times of
 * repeating ones, and picks the smallest time. Before Oreo it sets an AlarmManager broadcast that
 * AlarmReceiver turns into AlarmService work; from Oreo on it schedules a Firebase JobDispatcher
 * job for MyJobService. When no schedule is left, it cancels the pending alarm or all dispatcher
 * jobs.
 */
package com.lorvedor.app.feature.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.lorvedor.app.config.Common;
import com.lorvedor.app.data.db.interator.AaScheduleInteractor;
import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.feature.notification.alarm.ScheduleBuilder;
import com.lorvedor.app.feature.notification.alarm.ScheduleRule;
import com.lorvedor.app.utils.Log;
import com.firebase.jobdispatcher.Driver;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;

import java.util.List;

public class AlarmUtil {
    /**
     * Created lazily from the first caller's context and never reset.
     */
    private static AlarmUtil mInstance = null;

    private final FirebaseJobDispatcher dispatcher;

    private AlarmUtil(Context context) {
        Driver driver = new GooglePlayDriver(context);
        dispatcher = new FirebaseJobDispatcher(driver);
    }

    public static AlarmUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AlarmUtil(context);
        }

        return mInstance;
    }


    private void enableAlarmInternal(long id, boolean enabled) {
        AaSchedule aaSchedule = AaScheduleInteractor.getById(id);
        if (aaSchedule != null) {
            // Stored as 1 or 0 and saved at once; an unknown id is ignored.
            aaSchedule.enabled = enabled ? 1 : 0;
            aaSchedule.save();
        }
    }

    public void setNextAlert(Context context) {
        final AaSchedule aaSchedule = calculateNextAlert();
        if (aaSchedule != null) {
            // Oreo and newer use the job dispatcher, older versions a wake-up alarm, and both
            // carry the schedule id in extras under the same key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enableAlertOnOreo(aaSchedule, aaSchedule.time);
            } else {
                enableAlert(context, aaSchedule, aaSchedule.time);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                disableAlertOnOreo();
            } else {
                disableAlert(context);
            }
        }
    }

    /**
     * Sets alert in AlarmManager. This is what will
     * actually launch the alert when the alarm triggers.
     */
    private void enableAlert(Context context, final AaSchedule aaSchedule, final long atTimeInMillis) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // disableAlert builds an intent with the same action and request code 0, so its cancel
        // targets this PendingIntent; extras play no part in that match.
        Intent aIntent = new Intent("com.roxwin.magicsms.ALARM_ALERT");

        Bundle bundle = new Bundle();
        bundle.putLong(Common.KeyExtra.SCHEDULE_ID_KEY, aaSchedule.getId());
        aIntent.putExtras(bundle);

        // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending broadcast, so only
        // the newest schedule's alarm stays set.
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, aIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        if (am != null) {
            am.set(AlarmManager.RTC_WAKEUP, atTimeInMillis, sender);
        }
    }

    private void enableAlertOnOreo(final AaSchedule aaSchedule, final long triggerTime) {
        Log.d("test jobSchedule");

        Bundle myExtrasBundle = new Bundle();
        myExtrasBundle.putLong(Common.KeyExtra.SCHEDULE_ID_KEY, aaSchedule.getId());

        // The delay is counted in whole seconds from now. For example, a trigger 90,500 ms ahead
        // gives 90, so the job may run between 90 and 110 seconds later.
        int delaySeconds = (int) ((triggerTime - System.currentTimeMillis()) / 1000);
        // A time already in the past schedules nothing and leaves any earlier job with this tag in
        // place.
        if (delaySeconds >= 0) {
            Job myJob = dispatcher.newJobBuilder()
                    .setTag("Schedule message TAG")
                    .setRecurring(true)
                    .setLifetime(Lifetime.FOREVER)
                    .setService(MyJobService.class)
                    .setTrigger(Trigger.executionWindow(delaySeconds, delaySeconds + 20))
                    .setReplaceCurrent(true)
                    .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                    .setExtras(myExtrasBundle)
                    .build();
            // mustSchedule throws if the dispatcher cannot schedule the job, rather than returning
            // a result code.
            dispatcher.mustSchedule(myJob);
        }
    }

    private void disableAlert(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent aIntent = new Intent("com.roxwin.magicsms.ALARM_ALERT");
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, aIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        if (am != null) {
            am.cancel(sender);
        }
    }

    private void disableAlertOnOreo() {
        // Cancels every job of this dispatcher, not only the schedule-message tag.
        dispatcher.cancelAll();
    }

    private AaSchedule calculateNextAlert() {
        AaSchedule result = null;
        // Starting at Long.MAX_VALUE lets the first surviving schedule become the minimum; on
        // equal times the earlier one in list order is kept.
        long minTime = Long.MAX_VALUE;
        final long now = System.currentTimeMillis();
        final List<AaSchedule> aaSchedules = AaScheduleInteractor.getAllEnabled();

        if (aaSchedules != null && !aaSchedules.isEmpty()) {
            for (AaSchedule schedule : aaSchedules) {
                // Repeating schedules always get a recomputed time saved back, whatever their
                // stored time. One-off schedules are kept only while their time is still ahead.
                if (schedule.repeated == 1) {
                    schedule.time = calculateAlarm(schedule);
                    schedule.save();
                } else if (schedule.time < now) {
                    // Disables the schedule through a fresh database read by id, then skips this
                    // entry.
                    enableAlarmInternal(schedule.getId(), false);
                    continue;
                }

                // Example: with times now+5 min, now+2 min and now+10 min, the now+2 min schedule
                // becomes the result.
                if (schedule.time < minTime) {
                    minTime = schedule.time;
                    result = schedule;
                }
            }
        }

        return result;
    }

    private long calculateAlarm(AaSchedule aaSchedule) {
        // An interval of 0 or below is raised to 1 before the rule sees it. The change persists
        // because calculateNextAlert saves the same object after this call.
        if (aaSchedule.interval < 1) {
            aaSchedule.interval = 1;
        }

        // The repeat mode picks the rule that computes the next time.
        ScheduleRule scheduleRule = ScheduleBuilder.build(aaSchedule.repeatMode);
        return scheduleRule.calculateTime(aaSchedule);
    }

    /**
     * Applies the same expiry rule as calculateNextAlert, but without recomputing repeating
     * schedules or scheduling anything.
     */
    public void disableExpiredAlarms(Context context) {
        final List<AaSchedule> aaSchedules = AaScheduleInteractor.getAllEnabled();
        final long now = System.currentTimeMillis();

        if (aaSchedules != null && !aaSchedules.isEmpty()) {
            for (AaSchedule schedule : aaSchedules) {
                if (schedule.repeated == 0 && schedule.time < now) {
                    enableAlarmInternal(schedule.getId(), false);
                }
            }
        }
    }


}
