package com.lorvedor.app;

import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.JobIntentService;
import android.telephony.SmsManager;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowSmsManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Device services that Robolectric lacks or thins out, for the tests that send SMS or queue
 * JobIntentService work; robolectric.properties gives them to every test, and AppRun.reset clears
 * what they keep.
 */
public final class DeviceShadows {

    private DeviceShadows() {
    }

    /**
     * The device's SMS service (SDK 35 has none under Robolectric): default SIM subscription 1,
     * keeping every SMS sent as "number: text" (Robolectric's own keeps only the last).
     */
    @Implements(SmsManager.class)
    public static class Sms extends ShadowSmsManager {
        public static final List<String> sent = new ArrayList<>();

        @Implementation
        protected int getSubscriptionId() {
            return 1;
        }

        @Implementation
        @Override
        protected void sendMultipartTextMessage(String to, String sc, ArrayList<String> parts,
                ArrayList<PendingIntent> sentIntents, ArrayList<PendingIntent> deliveryIntents) {
            sent.add(to + ": " + String.join("", parts));
            super.sendMultipartTextMessage(to, sc, parts, sentIntents, deliveryIntents);
        }
    }

    /** The JobScheduler, keeping the work JobIntentService.enqueueWork hands it (Robolectric drops it). */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class Work extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        public static final List<Intent> queued = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            queued.add(item.getIntent());
            return super.enqueue(job, item);
        }

        /** Runs the queued work on a service of this type, as JobScheduler would, settling after each. */
        public static void run(Class<? extends JobIntentService> type) throws Exception {
            shadowOf(Looper.getMainLooper()).idle();
            JobIntentService service = Robolectric.buildService(type).create().get();
            Method handle = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            handle.setAccessible(true);
            while (!queued.isEmpty()) {
                handle.invoke(service, queued.remove(0));
                AppRun.settle();
            }
        }
    }
}
