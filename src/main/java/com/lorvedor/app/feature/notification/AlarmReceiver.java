/*
 * Receives the alarm broadcast that AlarmUtil sets on pre-Oreo devices, reads the schedule id from
 * its extras and hands it to AlarmService. A missing bundle or key yields -1, which is still
 * forwarded.
 */
package com.lorvedor.app.feature.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.lorvedor.app.config.Common;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        long scheduleId = -1;
        if (extras != null) {
            scheduleId = extras.getLong(Common.KeyExtra.SCHEDULE_ID_KEY, -1);
        }
        AlarmService.startServiceForSchedule(context, scheduleId);
    }
}
