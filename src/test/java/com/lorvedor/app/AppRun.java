package com.lorvedor.app;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvedor.app.domain.model.tag.ContactBiz;
import com.lorvedor.app.domain.model.tag.GroupBiz;
import com.lorvedor.app.domain.model.tag.HistoryBiz;
import com.lorvedor.app.domain.repository.TagRepository;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.utils.ContactUtils;
import com.roxwin.magicsmspro.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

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

    /** The app's tag repository: profiles, groups, schedules and the history. */
    public static TagRepository repo() {
        return ((AppApplication) app()).getApplicationComponent().tagRepository();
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

    /** Answers the screen's last permission request with a grant, as the system dialog would. */
    public static void grantAsked(Activity activity) {
        PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]);
        settle();
    }

    /** Takes the device off the network. */
    public static void offline() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** The notifications the app has posted. */
    public static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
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

    /** Settles until done holds (background work such as a first HTTP call may be slow), 10 s at most. */
    public static void settleUntil(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10000;
             !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            settle();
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

    /** Starts the screen, recreates it as a rotation does, and counts the fragments then in its container. */
    public static int fragmentsAfterRotation(Intent intent) throws ClassNotFoundException {
        Class<? extends FragmentActivity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(FragmentActivity.class);
        ActivityController<? extends FragmentActivity> screen = Robolectric.buildActivity(type, intent).setup();
        settle();
        screen.recreate();
        settle();
        int count = 0;
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            count += fragment.getId() == R.id.fragment_container ? 1 : 0;
        }
        screen.pause().stop().destroy();
        return count;
    }

    /** The intent Android's launcher starts the app with. */
    public static Intent launcherIntent() {
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    /**
     * The launcher's start, with every permission granted: saves the default setting and, in this
     * pro build, the pro flag. Forgets the activities it started.
     */
    public static void launch() throws Exception {
        grantAll();
        start(launcherIntent());
        shadowOf(app()).clearNextStartedActivities();
    }

    /** Saves a sent message to history as the reply service does (contact id from the number). */
    public static void saveHistory(String phone, String message, long time) {
        ContactModel contact = ContactUtils.getContactByPhone(app(), phone);
        HistoryBiz biz = new HistoryBiz();
        biz.setPhoneNumber(phone);
        biz.setMessage(message);
        biz.setTime(time);
        biz.setContactId(contact != null ? contact.getId() : null);
        repo().saveHistory(biz).toBlocking().first();
    }

    /** Saves a group holding the given contacts, as the create screen does. */
    public static void saveGroup(String name, String... contactIds) {
        GroupBiz group = new GroupBiz();
        group.setName(name);
        group.setMessage("Hi " + name);
        List<ContactBiz> contacts = new ArrayList<>();
        for (String id : contactIds) {
            contacts.add(ContactUtils.getContactBizById(app(), id));
        }
        group.setContacts(contacts);
        repo().saveGroup(group).toBlocking().first();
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
        return texts(root(activity));
    }

    /** The whole view tree of an activity's window. */
    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The whole view tree of the latest dialog's window. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Sets the text of the EditText with the id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The first view, depth first from view itself, that is wanted, or null. */
    public static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the TextView below root that shows the text (a row of a list or a dialog) through its
     * nearest clickable view, as a finger would, then settles.
     */
    public static void tap(View root, String text) {
        View view = find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        if (view == null) {
            throw new AssertionError("no " + text);
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Types into the form's chips field and picks the first suggestion. */
    public static void pickChip(Activity form, String typed) {
        AutoCompleteTextView field = (AutoCompleteTextView)
                find(form.findViewById(R.id.chips_input), AutoCompleteTextView.class::isInstance);
        field.setText(typed);
        settle();
        field.showDropDown();
        settle();
        field.setListSelection(0);
        settle();
        field.performCompletion();
        settle();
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
