/*
 * Drives auto-reply through Robolectric, then reads back the fake SMS outbox, the repository's
 * history, the notifications and the ringer mode. Phone-state and SMS broadcasts reach the app's
 * receivers. The TagService work they queue is then run by DeviceShadows.Work, so every event
 * helper returns only after the answers exist. Profiles are built by profile() and saved before
 * each event. answers() reduces the history to a sorted list of messages per number, so tests with
 * several matching profiles compare lists whatever the order of sending.
 */
package com.lorvedor.app.feature.receiver;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Telephony;
import android.support.v7.widget.SwitchCompat;
import android.telephony.TelephonyManager;

import com.android.providers.contacts.ContactsProvider;
import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.awareness.fence.DetectedActivityFence;
import com.lorvedor.app.AppApplication;
import com.lorvedor.app.AppTest;
import com.lorvedor.app.DeviceShadows;
import com.lorvedor.app.domain.model.SettingBiz;
import com.lorvedor.app.domain.model.tag.GroupBiz;
import com.lorvedor.app.domain.model.tag.HistoryBiz;
import com.lorvedor.app.domain.model.tag.TagBiz;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.lorvedor.app.feature.service.TagService;
import com.lorvedor.app.utils.preference.PreferenceUtil;
import com.lorvedor.app.utils.purchase.IabUtil;
import com.roxwin.magicsmspro.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import static com.lorvedor.app.AppRun.app;
import static com.lorvedor.app.AppRun.click;
import static com.lorvedor.app.AppRun.grantAll;
import static com.lorvedor.app.AppRun.nextStarted;
import static com.lorvedor.app.AppRun.notifications;
import static com.lorvedor.app.AppRun.repo;
import static com.lorvedor.app.AppRun.saveGroup;
import static com.lorvedor.app.AppRun.root;
import static com.lorvedor.app.AppRun.settle;
import static com.lorvedor.app.AppRun.start;
import static com.lorvedor.app.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Missed calls and incoming SMS answered by the enabled profiles, the ringer, the drive profile. */
public class AutoReplyTest extends AppTest {

    /**
     * One hour in milliseconds; windows are built as now plus or minus multiples of it, e.g. now -
     * HOUR to now + HOUR holds now and now + HOUR to now + 2 * HOUR does not.
     */
    private static final long HOUR = 3600000;

    /**
     * Runs before each test: grants every permission and registers the fake contacts provider, so
     * contacts and groups can be added during the test.
     */
    @Before
    public void setUp() throws Exception {
        grantAll();
        ContactsProvider.register();
    }

    /**
     * Broadcasts one phone-state change, then idles the main looper so the receiver has handled it
     * before the caller goes on; number is null for states that carry none.
     */
    private static void phone(String state, String number) {
        app().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A call from number that rings out unanswered, then the service's work. */
    private static void missedCall(String number) throws Exception {
        // Ringing then idle with no offhook between is what makes the call missed; the answered
        // call in answeredCallAndCallOutsideWindowsGetNoAnswer goes through offhook instead.
        phone(TelephonyManager.EXTRA_STATE_RINGING, number);
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);
        DeviceShadows.Work.run(TagService.class);
    }

    /** An SMS from number, as the radio delivers it: a 3GPP SMS-DELIVER PDU with the time. */
    private static void sms(String number, long time) throws Exception {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // The fourth byte is the sender's digit count, e.g. 10 for 0912345678.
        pdu.write(new byte[]{0, 4, (byte) number.length(), (byte) 0x81});
        // Digits are packed two to a byte, so an odd count is padded with F to fill the last byte.
        String digits = number.length() % 2 == 0 ? number : number + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            // Each pair is written with its two digits swapped, e.g. "09" becomes the byte 0x90
            // and a padded "8F" becomes 0xF8.
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        pdu.write(new byte[]{0, 0});
        // Fields are read in UTC; the year keeps only its last two digits, e.g. a year ending in
        // 24 is written from 24.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(time);
        int[] stamp = {c.get(Calendar.YEAR) % 100, c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
                c.get(Calendar.SECOND), 0};
        for (int v : stamp) {
            // Each value has its tens and units swapped into the two nibbles, e.g. 23 becomes 0x32
            // and 5 becomes 0x50.
            pdu.write((v % 10) << 4 | v / 10);
        }
        pdu.write(new byte[]{2, (byte) 0xC8, 0x34});
        // The PDU travels in a one-element pdus array with format 3gpp, the shape of the
        // platform's SMS_RECEIVED broadcast.
        app().sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu.toByteArray()}).putExtra("format", "3gpp"));
        DeviceShadows.Work.run(TagService.class);
    }

    /** The work TagService.startServiceForMissingCall queues for a call at the given time. */
    private static void missedCallAt(String number, long time) throws Exception {
        // Calls the service entry point directly with an explicit call time, skipping the phone
        // broadcasts, so a test can place a call at any hour or on another day.
        TagService.startServiceForMissingCall(app(), number, time);
        DeviceShadows.Work.run(TagService.class);
    }

    /** Today at the hour. */
    private static long at(int hour) {
        // Keeps today's date and the current seconds and milliseconds; only hour and minute
        // change, so at(6) is earlier than at(22) and a window from at(22) to at(6) crosses
        // midnight.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        return c.getTimeInMillis();
    }

    /** A saved, enabled profile answering calls and SMS daily between from and to, to everyone. */
    private static TagBiz profile(String message, long from, long to) {
        // The message doubles as id, so the tests re-save a modified profile under the same id
        // after changing a field.
        TagBiz tag = new TagBiz();
        tag.setTagId(message);
        tag.setTagTitle(message);
        tag.setTagMessage(message);
        tag.setEnabled(true);
        tag.setEnableResponseMissingCall(true);
        tag.setEnableResponseSms(true);
        // Modes 1, 100 and 103 are only the defaults; tests override them, e.g. runByMode 2 with a
        // date range or 3 with weekdays.
        tag.setRunByMode(1);
        tag.setTimeFrom(from);
        tag.setTimeTo(to);
        tag.setReplyListMode(100);
        tag.setNoReplyListMode(103);
        save(tag);
        return tag;
    }

    private static void save(TagBiz tag) {
        // Fails the test at once if the repository reports the save as unsuccessful, rather than
        // letting a later assertion fail for a reason that is harder to see.
        assertTrue(repo().saveTag(tag).toBlocking().first());
    }

    /** The messages the history holds as sent to number, sorted. */
    private static List<String> answers(String number) {
        // Sorting makes the result independent of which matching profile replied first, e.g. Busy
        // and Earlier always come out in that order.
        List<String> out = new ArrayList<>();
        for (HistoryBiz history : repo().getHistory().toBlocking().first()) {
            if (number.equals(history.getPhoneNumber())) {
                out.add(history.getMessage());
            }
        }
        Collections.sort(out);
        return out;
    }

    private static void showNotifications(boolean show) {
        // Only the notification flag is set; every other setting keeps SettingBiz's defaults.
        SettingBiz setting = new SettingBiz();
        setting.setShowNotification(show);
        ((AppApplication) app()).getApplicationComponent().appRepository().saveSetting(setting)
                .toBlocking().first();
    }

    @Test
    public void missedCallInWindowAnsweredWithRingerSilencedThenRestored() throws Exception {
        // Notifications on, so the answer must also raise exactly one notification.
        showNotifications(true);
        long now = System.currentTimeMillis();
        // Only this profile's window holds now; Sleeping starts an hour later and must not answer.
        TagBiz meeting = profile("In a meeting", now - HOUR, now + HOUR);
        meeting.setTurnOffRing(true);
        save(meeting);
        profile("Sleeping", now + HOUR, now + 2 * HOUR);
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);

        phone(TelephonyManager.EXTRA_STATE_RINGING, "0912345678");
        // Ring off, vibrate kept: the phone vibrates.
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        // Going idle restores the normal ringer before the reply work has run.
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        DeviceShadows.Work.run(TagService.class);

        List<String> sent = DeviceShadows.Sms.sent;
        // Outbox entries read "number: message"; the split limit of 2 keeps a message that itself
        // contains ": " whole.
        String[] last = sent.get(sent.size() - 1).split(": ", 2);
        assertEquals("0912345678", last[0]);
        assertEquals("In a meeting", last[1]);
        assertEquals(Collections.singletonList("In a meeting"), answers("0912345678"));
        // The single notification's text is the sent_to string filled with the number and the
        // message.
        assertEquals(1, notifications().size());
        assertEquals(app().getString(R.string.sent_to, "0912345678", "In a meeting"),
                notifications().get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void answeredCallAndCallOutsideWindowsGetNoAnswer() throws Exception {
        long now = System.currentTimeMillis();
        // The only profile starts in an hour, so the missed call at now falls outside every
        // window.
        profile("Sleeping", now + HOUR, now + 2 * HOUR);
        missedCall("0912345678");
        phone(TelephonyManager.EXTRA_STATE_RINGING, "0987654321");
        // Offhook between ringing and idle marks the call as answered.
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);
        // No queued work, no sent SMS and an empty history: neither the missed call outside the
        // window nor the answered call produces an answer.
        assertTrue(DeviceShadows.Work.queued.isEmpty());
        assertTrue(DeviceShadows.Sms.sent.isEmpty());
        assertTrue(repo().getHistory().toBlocking().first().isEmpty());
    }

    @Test
    public void incomingSmsAnsweredWithoutNotificationWhenItIsOff() throws Exception {
        // Notifications off: the answer is still sent and recorded, but no notification may
        // appear.
        showNotifications(false);
        long now = System.currentTimeMillis();
        profile("Driving, call later", now - HOUR, now + HOUR);
        // The SMS carries now as its time, inside the profile's window.
        sms("0912345678", now);
        List<String> sent = DeviceShadows.Sms.sent;
        assertEquals("0912345678", sent.get(sent.size() - 1).split(": ", 2)[0]);
        assertEquals(Collections.singletonList("Driving, call later"), answers("0912345678"));
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void repeatWindowSuppressesSecondAnswer() throws Exception {
        long now = System.currentTimeMillis();
        profile("Busy", now - HOUR, now + HOUR);
        missedCall("0912345678");
        // The second call comes from the same number within the repeat window, so the history
        // still holds one answer.
        missedCall("0912345678");
        assertEquals(Collections.singletonList("Busy"), answers("0912345678"));

        // Answered two minutes ago: inside the default 3 minutes, outside a 1 minute window.
        HistoryBiz earlier = new HistoryBiz();
        earlier.setPhoneNumber("0911111111");
        earlier.setMessage("Earlier");
        earlier.setTime(now - 2 * 60000);
        // A history entry from two minutes ago makes the number look recently answered although no
        // profile sent it.
        repo().saveHistory(earlier).toBlocking().first();
        // Suppressed: the number's history still holds only the planted entry.
        missedCall("0911111111");
        assertEquals(Collections.singletonList("Earlier"), answers("0911111111"));
        // With the repeat setting at 0 the next call is answered again, adding Busy beside
        // Earlier.
        PreferenceUtil.getInstance(app()).setIgnoreRepeated(0);
        missedCall("0911111111");
        assertEquals(Arrays.asList("Busy", "Earlier"), answers("0911111111"));
    }

    @Test
    public void timeWindowAcrossMidnightDateRangeAndWeekdays() throws Exception {
        // Night spans 22 to 6; its SMS answering is turned off, calls are still answered.
        TagBiz night = profile("Night", at(22), at(6));
        night.setEnableResponseSms(false);
        save(night);
        // 23 and 1 fall in the window across midnight, 12 does not.
        missedCallAt("0900000023", at(23));
        missedCallAt("0900000001", at(1));
        missedCallAt("0900000012", at(12));
        assertEquals(Collections.singletonList("Night"), answers("0900000023"));
        assertEquals(Collections.singletonList("Night"), answers("0900000001"));
        assertTrue(answers("0900000012").isEmpty());
        // Disabled so it cannot answer in the second half of the test.
        night.setEnabled(false);
        save(night);

        TagBiz trip = profile("Trip", at(8), at(20));
        trip.setRunByMode(2);
        // Date range from yesterday noon to tomorrow noon.
        trip.setDateFrom(at(12) - 24 * HOUR);
        trip.setDateTo(at(12) + 24 * HOUR);
        save(trip);
        // DAY_OF_WEEK runs 1 to 7, so today % 7 + 1 is tomorrow, e.g. Saturday 7 gives Sunday 1.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        TagBiz weekly = profile("Weekly", at(10), at(14));
        weekly.setRunByMode(3);
        // Weekly runs today and tomorrow, Other day only tomorrow, so at noon today Weekly answers
        // and Other day does not.
        weekly.setWeekDays((today % 7 + 1) + "|" + today);
        save(weekly);
        TagBiz otherDay = profile("Other day", at(10), at(14));
        otherDay.setRunByMode(3);
        otherDay.setWeekDays(String.valueOf(today % 7 + 1));
        save(otherDay);
        // At 3 only Trip answers: the expected result shows its date range, not its 8 to 20 hours,
        // deciding, while Weekly's 10 to 14 hours keep it silent.
        missedCallAt("0900000003", at(3));
        missedCallAt("0900000112", at(12));
        // Three days on is past Trip's range and is neither today nor tomorrow, so no profile
        // answers.
        missedCallAt("0900000072", at(12) + 72 * HOUR);
        assertEquals(Collections.singletonList("Trip"), answers("0900000003"));
        assertEquals(Arrays.asList("Trip", "Weekly"), answers("0900000112"));
        assertTrue(answers("0900000072").isEmpty());
    }

    @Test
    public void replyAndNoReplyListsByContactsAndGroupAndNumberLength() throws Exception {
        // Mom is a contact in the group Family, Bob a contact outside it, and 0933333333 is no
        // contact at all.
        saveGroup("Family", ContactsProvider.add("Mom", "0911111111"));
        ContactsProvider.add("Bob", "0922222222");
        // The only saved group, Family.
        GroupBiz family = repo().getListGroup().toBlocking().first().get(0);

        String[] names = {"Contacts", "Family", "Not contacts", "Not family"};
        // Each row pairs a reply list mode with a no-reply list mode for the profile of the same
        // index; the asserts below show which callers each pair answers.
        int[][] modes = {{101, 103}, {102, 103}, {100, 104}, {100, 105}};
        for (int i = 0; i < names.length; i++) {
            TagBiz tag = profile(names[i], at(10), at(14));
            tag.setReplyListMode(modes[i][0]);
            tag.setNoReplyListMode(modes[i][1]);
            // Both lists point at Family, so any mode that tests group membership uses it.
            tag.setReplyListGroup(family);
            tag.setNoReplyListGroup(family);
            save(tag);
        }
        missedCallAt("0911111111", at(12));
        missedCallAt("0922222222", at(12));
        missedCallAt("0933333333", at(12));
        // Mom is a contact in Family, Bob a contact outside it, and the stranger neither, which
        // selects exactly two profiles each.
        assertEquals(Arrays.asList("Contacts", "Family"), answers("0911111111"));
        assertEquals(Arrays.asList("Contacts", "Not family"), answers("0922222222"));
        assertEquals(Arrays.asList("Not contacts", "Not family"), answers("0933333333"));

        // Lengths strictly between the short (5) and long (13) digit settings get an answer.
        missedCallAt("12345", at(12));
        // 123456 is no contact, so Not contacts and Not family both answer it, hence 2.
        missedCallAt("123456", at(12));
        missedCallAt("1234567890123", at(12));
        assertTrue(answers("12345").isEmpty());
        assertEquals(2, answers("123456").size());
        assertTrue(answers("1234567890123").isEmpty());
        // Raising the long limit to 14 lets the 13-digit number through to the same two profiles.
        PreferenceUtil.getInstance(app()).setLongDigits(14);
        missedCallAt("1234567890123", at(12));
        assertEquals(2, answers("1234567890123").size());
    }

    @Test
    public void driveProfileAnswersInVehicleMode() throws Exception {
        IabUtil.getInstance(app()).setRemoveAdPurchased(true);
        ActivityController<ListTagActivity> home = Robolectric.buildActivity(ListTagActivity.class,
                ListTagActivity.getCallingIntent(app())).setup();
        settle();
        // The top-right action on the profile list starts the drive profile screen, which the test
        // starts by hand from the recorded intent.
        click(root(home.get()), R.id.txtTopRight);
        Activity drive = start(nextStarted());
        type(drive, R.id.edt_message, "I'm driving");
        ((SwitchCompat) drive.findViewById(R.id.sc_enable)).setChecked(true);
        assertTrue(shadowOf(drive).clickMenuItem(R.id.action_save));
        settle();
        // The saved drive profile keeps the typed message, is enabled and has reply list mode 100.
        TagBiz saved = repo().getTagDrive().toBlocking().first();
        assertEquals("I'm driving", saved.getTagMessage());
        assertTrue(saved.isEnabled());
        assertEquals(100, saved.getReplyListMode());

        home.pause().resume();
        settle();
        PreferenceUtil preferences = PreferenceUtil.getInstance(app());
        // Vehicle mode stays off with the drive profile enabled until a vehicle activity is
        // detected.
        assertFalse(preferences.isInVehicleMode());
        // Detecting IN_VEHICLE turns vehicle mode on; the missed call and the SMS that follow both
        // get the drive message.
        Awareness.setDetectedActivity(DetectedActivityFence.IN_VEHICLE);
        settle();
        assertTrue(preferences.isInVehicleMode());
        missedCall("0912345678");
        sms("0987654321", System.currentTimeMillis());
        assertEquals(Collections.singletonList("I'm driving"), answers("0912345678"));
        assertEquals(Collections.singletonList("I'm driving"), answers("0987654321"));

        // STILL turns vehicle mode off, and with no other profile saved the next missed call gets
        // no answer.
        Awareness.setDetectedActivity(DetectedActivityFence.STILL);
        settle();
        assertFalse(preferences.isInVehicleMode());
        missedCall("0911111111");
        assertTrue(answers("0911111111").isEmpty());

        // Drive mode turned off: riding again no longer turns the vehicle mode on.
        click(root(home.get()), R.id.txtTopRight);
        drive = start(nextStarted());
        ((SwitchCompat) drive.findViewById(R.id.sc_enable)).setChecked(false);
        assertTrue(shadowOf(drive).clickMenuItem(R.id.action_save));
        settle();
        home.pause().resume();
        settle();
        Awareness.setDetectedActivity(DetectedActivityFence.IN_VEHICLE);
        settle();
        assertFalse(preferences.isInVehicleMode());
        // Takes the home screen through to destroy so it does not outlive the test.
        home.pause().stop().destroy();
    }
}
