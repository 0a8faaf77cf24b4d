/*
 * Drives the schedule screens through Robolectric and checks what the repository, the alarm
 * manager, the fake SMS outbox and a local Gmail server end up holding. Each test builds a
 * schedule with the create form, taking recipients from the contact and group saved in setUp. It
 * then reopens the schedule from the list's option sheet or fires its alarm. fireAlarm follows the
 * system's path: the alarm starts MyJobService, whose queued AlarmService work DeviceShadows.Work
 * runs. Results from the repeat screen and the Gmail account picker are handed back to the form
 * with receiveResult.
 */
package com.lorvedor.app.feature.schedule;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.android.providers.contacts.ContactsProvider;
import com.lorvedor.app.AppRun;
import com.lorvedor.app.AppTest;
import com.lorvedor.app.DeviceShadows;
import com.lorvedor.app.domain.model.schedule.ScheduleBiz;
import com.lorvedor.app.feature.notification.AlarmService;
import com.lorvedor.app.feature.notification.MyJobService;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity;
import com.lorvedor.app.feature.schedule.view.schedule.ScheduleActivity;
import com.lorvedor.app.utils.GmailUtil;
import com.roxwin.magicsmspro.R;

import example.gmail.GmailServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.lorvedor.app.AppRun.app;
import static com.lorvedor.app.AppRun.click;
import static com.lorvedor.app.AppRun.dialog;
import static com.lorvedor.app.AppRun.find;
import static com.lorvedor.app.AppRun.fragmentsAfterRotation;
import static com.lorvedor.app.AppRun.launch;
import static com.lorvedor.app.AppRun.nextStarted;
import static com.lorvedor.app.AppRun.notifications;
import static com.lorvedor.app.AppRun.pickChip;
import static com.lorvedor.app.AppRun.repo;
import static com.lorvedor.app.AppRun.root;
import static com.lorvedor.app.AppRun.saveGroup;
import static com.lorvedor.app.AppRun.settle;
import static com.lorvedor.app.AppRun.start;
import static com.lorvedor.app.AppRun.texts;
import static com.lorvedor.app.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scheduled messages: the list, the form, the repeat screen, and delivery by SMS and Gmail. */
public class ScheduleTest extends AppTest {

    /**
     * Contact id returned for Ann Lee, compared with the contact ids a saved schedule holds.
     */
    private String ann;

    @Before
    public void setUp() throws Exception {
        // The app's first start saves its default settings, which delivery reads.
        launch();
        // Ann is a plain contact; Bob reaches schedules only through the group Team.
        ContactsProvider.register();
        ann = ContactsProvider.add("Ann Lee", "5550001");
        saveGroup("Team", ContactsProvider.add("Bob Ray", "5550002"));
    }

    private static List<ScheduleBiz> schedules() {
        return repo().getSchedule().toBlocking().first();
    }

    /** Picks today in the date picker and hour:minute in the time picker. */
    private static void pickToday(Activity form, int hour, int minute) {
        // The date picker's OK keeps its preset date, today; only the time is changed.
        click(root(form), R.id.tvScheduleDate);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(root(form), R.id.tvScheduleTime);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The new-schedule form, with Ann and the group Team as recipients and the message typed. */
    private static Activity form(String message) throws Exception {
        Activity form = start(CreateScheduleActivity.getCallingIntent(app()));
        // Ann as a contact chip.
        pickChip(form, "Ann");
        click(root(form), R.id.imvGroup);
        // setUp saves one group, so the first check box in the dialog is Team's.
        find(dialog(), CheckBox.class::isInstance).performClick();
        click(dialog(), R.id.btnOk);
        type(form, R.id.edtMessage, message);
        return form;
    }

    /** Chooses a repeat on the form's repeat screen: weekly, first without a day, then Monday. */
    private static void repeatWeeklyOnMonday(Activity form) throws Exception {
        click(root(form), R.id.boxRecurrence);
        // The repeat screen is started from the intent the form asked for; its result is delivered
        // back to the form at the end.
        Intent asked = nextStarted();
        Activity repeat = start(asked);
        click(root(repeat), R.id.swEnable);
        ((Spinner) repeat.findViewById(R.id.spTime)).setSelection(1);
        settle();
        // Starts with the schedule's own weekday; with none left, saving is refused.
        for (int day : new int[]{R.id.tvMonday, R.id.tvTuesday, R.id.tvWednesday, R.id.tvThursday,
                R.id.tvFriday, R.id.tvSaturday, R.id.tvSunday}) {
            // A day shown in the accent colour is selected, and clicking it deselects it, so the
            // loop leaves no day chosen.
            if (((android.widget.TextView) repeat.findViewById(day)).getCurrentTextColor()
                    == app().getResources().getColor(R.color.colorAccent)) {
                click(root(repeat), day);
            }
        }
        shadowOf(repeat).clickMenuItem(R.id.action_save);
        settle();
        // Saving with no day keeps the screen open and shows the empty-week error.
        assertFalse(repeat.isFinishing());
        assertTrue(texts(dialog()).contains(app().getString(R.string.recurrence_create_error_empty_week_message)));
        ShadowDialog.getLatestDialog().dismiss();
        click(root(repeat), R.id.tvMonday);
        shadowOf(repeat).clickMenuItem(R.id.action_save);
        assertTrue(repeat.isFinishing());
        shadowOf(form).receiveResult(asked, shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
        settle();
    }

    /**
     * Fires the armed alarm as the system would: its intent starts MyJobService, and the work that
     * enqueues for AlarmService is run by AlarmService, as JobScheduler would run it.
     */
    private static void fireAlarm() throws Exception {
        ShadowAlarmManager alarms = shadowOf(app().getSystemService(AlarmManager.class));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        Robolectric.buildService(MyJobService.class, shadowOf(app()).getNextStartedService())
                .create().startCommand(0, 1);
        DeviceShadows.Work.run(AlarmService.class);
    }

    private static long alarmDelay() {
        ShadowAlarmManager alarms = shadowOf(app().getSystemService(AlarmManager.class));
        // Trigger time minus elapsedRealtime gives the milliseconds until the alarm fires, with
        // the trigger read as an elapsed-realtime time.
        return alarms.peekNextScheduledAlarm().getTriggerAtMs() - android.os.SystemClock.elapsedRealtime();
    }

    /** Opens the option sheet of the list's first row. */
    private static Activity optionsOfFirstRow() throws Exception {
        Activity list = start(ScheduleActivity.getCallingIntent(app()));
        // The rows are the first RecyclerView inside the view pager; the first row's option icon
        // opens the sheet as a dialog.
        RecyclerView rows = (RecyclerView) find(list.findViewById(R.id.view_pager), RecyclerView.class::isInstance);
        rows.getChildAt(0).findViewById(R.id.imv_schedule_option).performClick();
        settle();
        // Returns the list so a caller can check it after acting on the sheet.
        return list;
    }

    @Test
    public void createsSmsScheduleToContactsAndGroupsAndArmsItsAlert() throws Exception {
        Activity list = start(ScheduleActivity.getCallingIntent(app()));
        // The list opens showing the active tab.
        assertTrue(texts(list).contains(app().getString(R.string.active_tab)));
        click(root(list), R.id.fabCreate);
        Activity form = start(nextStarted());
        pickChip(form, "Ann");
        click(root(form), R.id.imvGroup);
        assertTrue(texts(dialog()).contains("Team (1)"));
        find(dialog(), CheckBox.class::isInstance).performClick();
        click(dialog(), R.id.btnOk);
        type(form, R.id.edtMessage, "Hello all");
        // Gmail tapped, then the account picker left: the form stays an SMS to the chips.
        click(root(form), R.id.gmail_text);
        click(root(form), R.id.fab_send);

        assertEquals(app().getString(R.string.scheduled_message_label_create_result_success), ShadowToast.getTextOfLatestToast());
        ScheduleBiz saved = schedules().get(0);
        assertEquals(Arrays.asList(ann), saved.getContactIds());
        assertEquals(1, saved.getGroupIds().size());
        assertEquals("Hello all", saved.getMessage());
        long due = (saved.getTime() - System.currentTimeMillis()) / 1000;
        // settle() runs the device clock ahead while the calendar clock stays: allow for it.
        assertEquals(due, alarmDelay() / 1000, 30);
        assertTrue(form.isFinishing());
        // A freshly started list shows the new message.
        assertTrue(texts(start(ScheduleActivity.getCallingIntent(app()))).contains("Hello all"));
    }

    @Test
    public void editsScheduleFromItsOptionSheet() throws Exception {
        click(root(form("Old text")), R.id.fab_send);
        // The id before editing; the edit must keep it, updating the row instead of adding one.
        long id = schedules().get(0).getId();
        optionsOfFirstRow();
        click(dialog(), R.id.tv_edit);
        Activity edit = start(nextStarted());
        // Chips read the contact or group name followed by two spaces and a multiplication sign.
        assertTrue(texts(edit).containsAll(Arrays.asList("Ann Lee  \u00d7", "Team  \u00d7", "Old text")));
        type(edit, R.id.edtMessage, "New text");
        click(root(edit), R.id.fab_send);

        assertEquals(app().getString(R.string.scheduled_message_label_edit_result_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, schedules().size());
        assertEquals(id, schedules().get(0).getId());
        assertEquals("New text", schedules().get(0).getMessage());
    }

    @Test
    public void groupChipsFollowTheGroupDialog() throws Exception {
        Activity form = form("Hi");
        click(root(form), R.id.imvGroup);
        // Clicking Team's box again unchecks it, so its chip goes and the saved schedule holds no
        // group.
        find(dialog(), CheckBox.class::isInstance).performClick();
        click(dialog(), R.id.btnOk);
        assertFalse(texts(form).contains("Team  \u00d7"));
        click(root(form), R.id.fab_send);
        assertTrue(schedules().get(0).getGroupIds().isEmpty());
        assertEquals(Arrays.asList(ann), schedules().get(0).getContactIds());
    }

    @Test
    public void deletesScheduleOnlyAfterConfirming() throws Exception {
        click(root(form("Bye")), R.id.fab_send);
        optionsOfFirstRow();
        click(dialog(), R.id.tv_remove);
        // No keeps the schedule.
        click(dialog(), R.id.tvNo);
        assertEquals(1, schedules().size());

        Activity list = optionsOfFirstRow();
        click(dialog(), R.id.tv_remove);
        // Yes deletes it, and the list then shows its empty box.
        click(dialog(), R.id.tvYes);
        assertTrue(schedules().isEmpty());
        assertTrue(list.findViewById(R.id.boxEmpty).isShown());
    }

    @Test
    public void savesTheRepeatChosenOnTheRepeatScreen() throws Exception {
        Activity form = form("Weekly");
        repeatWeeklyOnMonday(form);
        assertTrue(texts(form).contains(app().getString(R.string.recurrence_status_on)));
        click(root(form), R.id.fab_send);

        ScheduleBiz saved = schedules().get(0);
        assertTrue(saved.isRepeat());
        assertEquals(1, saved.getRepeatMode());
        // Monday is stored as 1 in daysOfWeek, and the schedule's time moves to a Monday.
        assertEquals(1, saved.getDaysOfWeek());
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(saved.getTime());
        assertEquals(Calendar.MONDAY, next.get(Calendar.DAY_OF_WEEK));
    }

    @Test
    public void dueSmsScheduleGoesToEveryContactAndGroupMember() throws Exception {
        click(root(form("Hello all")), R.id.fab_send);
        // fireAlarm fires the armed alarm at once, without waiting for its time.
        fireAlarm();

        // Ann's number first, then Bob's through Team, with one notification for each.
        assertEquals(Arrays.asList("5550001: Hello all", "5550002: Hello all"), DeviceShadows.Sms.sent);
        assertEquals(2, notifications().size());
        assertEquals("5550001", repo().getHistory().toBlocking().first().get(0).getPhoneNumber());
        ScheduleBiz sent = schedules().get(0);
        // Marked sent and disabled, as the schedule has no repeat.
        assertEquals(1, sent.getIsSend());
        assertFalse(sent.isEnabled());
    }

    @Test
    public void repeatingScheduleGetsItsNextTimeAfterSending() throws Exception {
        Activity form = form("Daily");
        Calendar now = Calendar.getInstance();
        now.add(Calendar.MINUTE, -1);
        // A time one minute in the past; with repeat on the form accepts it, unlike
        // formRefusesMissingRecipientMessageOrPastTime.
        pickToday(form, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        click(root(form), R.id.boxRecurrence);
        Intent asked = nextStarted();
        assertEquals(1, fragmentsAfterRotation(asked));
        Activity repeat = start(asked);
        // Repeat switched on with the screen's default period, which the expected next time shows
        // is daily.
        click(root(repeat), R.id.swEnable);
        shadowOf(repeat).clickMenuItem(R.id.action_save);
        shadowOf(form).receiveResult(asked, shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
        settle();
        click(root(form), R.id.fab_send);
        fireAlarm();
        // Lets the main looper run whatever was posted up to 61 seconds after sending.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));

        assertEquals(Arrays.asList("5550001: Daily", "5550002: Daily"), DeviceShadows.Sms.sent);
        ScheduleBiz next = schedules().get(0);
        assertTrue(next.isEnabled());
        // Expected next time: the picked minute one day later, with seconds and milliseconds
        // zeroed.
        now.add(Calendar.DAY_OF_YEAR, 1);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        assertEquals(now.getTimeInMillis(), next.getTime());
        assertEquals((next.getTime() - System.currentTimeMillis()) / 1000, alarmDelay() / 1000, 30);
    }

    @Test
    public void dueGmailScheduleIsSentThroughTheGmailApi() throws Exception {
        GmailServer gmail = new GmailServer(0);
        // Points GmailUtil at the local server; the finally block clears it and stops the server
        // so later tests do not reach it.
        System.setProperty(GmailUtil.ROOT_URL_PROPERTY, gmail.url());
        try {
            shadowOf(AccountManager.get(app())).addAccount(new Account("me@gmail.com", "com.google"));
            Activity form = start(CreateScheduleActivity.getCallingIntent(app()));
            click(root(form), R.id.gmail_text);
            Intent picker = nextStarted();
            // The account picker's result, naming the added account, goes back to the form.
            shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                    new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "me@gmail.com"));
            settle();
            type(form, R.id.edtTo, "friend@example.com");
            type(form, R.id.edtSubject, "Hi");
            type(form, R.id.edtMessage, "See you soon");
            click(root(form), R.id.fab_send);
            // Expects type 222 for a schedule created after choosing a Gmail account.
            assertEquals(222, schedules().get(0).getType());

            // The alarm comes to a new process, where no screen has set up the account.
            AppRun.clearStatic(GmailUtil.class, "mInstance");
            fireAlarm();
            // Settles until the server has recorded a mail, giving up after 50 rounds, after which
            // get(0) fails the test.
            for (int i = 0; i < 50 && gmail.sent().isEmpty(); i++) {
                settle();
            }
            GmailServer.Sent mail = gmail.sent().get(0);
            // Sent with userId me, the chosen account as sender, and the typed address, subject
            // and body.
            assertEquals(Arrays.asList("me", "me@gmail.com", "friend@example.com", "Hi", "See you soon"),
                    Arrays.asList(mail.userId, mail.from, mail.to, mail.subject, mail.body));
        } finally {
            System.clearProperty(GmailUtil.ROOT_URL_PROPERTY);
            gmail.stop();
        }
    }

    @Test
    public void formRefusesMissingRecipientMessageOrPastTime() throws Exception {
        Activity form = start(CreateScheduleActivity.getCallingIntent(app()));
        type(form, R.id.edtMessage, "Hi");
        // No recipient: the empty-contact toast, and nothing saved.
        click(root(form), R.id.fab_send);
        assertEquals(app().getString(R.string.scheduled_message_label_error_empty_contact), ShadowToast.getTextOfLatestToast());

        form = form("");
        // Recipients but an empty message: the error is set on the message field.
        click(root(form), R.id.fab_send);
        assertEquals(app().getString(R.string.scheduled_message_label_error_empty_message),
                ((EditText) form.findViewById(R.id.edtMessage)).getError().toString());

        type(form, R.id.edtMessage, "Hi");
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -1);
        pickToday(form, past.get(Calendar.HOUR_OF_DAY), past.get(Calendar.MINUTE));
        // A past time without repeat is refused with the wrong-time toast, so no attempt in this
        // test saves a schedule.
        click(root(form), R.id.fab_send);
        assertEquals(app().getString(R.string.scheduled_message_label_error_wrong_time), ShadowToast.getTextOfLatestToast());
        assertTrue(schedules().isEmpty());
    }
}
