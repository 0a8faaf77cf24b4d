package com.lorvedor.app;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: run the app as a device would (background work, main looper with its delays),
 * start activities the way the app starts them, and read or tap what a screen shows.
 */
public final class AppRun {

    private AppRun() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Grants every permission the manifest asks for, as the user would in the system dialog, and
     * Do Not Disturb access, as the user would in its settings screen.
     */
    public static void grantAll() throws Exception {
        PackageInfo info = app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app()).grantPermissions(info.requestedPermissions);
        shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationPolicyAccessGranted(true);
    }

    /** Lets background work finish and runs the main looper, delays included. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** Starts the activity an intent names, through its whole start, and settles. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The texts of the visible TextViews below a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Taps the view with the id below root, then settles. */
    public static void click(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + root.getResources().getResourceName(id));
        }
        view.performClick();
        settle();
    }

    /**
     * Clears the app's singletons, EventBus's default bus and what the device shadows keep:
     * Robolectric gives each test a new application, and these would carry the last test into it.
     */
    public static void reset() throws Exception {
        clearStatic(com.lorvedor.app.feature.notification.AlarmUtil.class, "mInstance");
        clearStatic(com.lorvedor.app.utils.GmailUtil.class, "mInstance");
        clearStatic(com.lorvedor.app.utils.AnalyticsUtil.class, "instance");
        clearStatic(com.lorvedor.app.utils.purchase.IabUtil.class, "instance");
        clearStatic(com.lorvedor.app.utils.preference.PreferenceUtil.class, "instance");
        clearStatic(com.lorvedor.app.utils.preference.PreferenceHelper.class, "instance");
        clearStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance");
        // ButterKnife's click debounce is static: a click whose re-enable never ran blocks the next test
        Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        DeviceShadows.Sms.sent.clear();
        DeviceShadows.Work.queued.clear();
    }

    /** Clears a static field (a singleton that would carry one test's context into the next). */
    public static void clearStatic(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
