/*
 * Drives the settings activity under Robolectric and checks that each control opens showing its
 * stored value, that a change reaches preferences or a repository, and that a newly opened screen
 * shows it again. Each test opens activities through open() and reads results back through
 * PreferenceUtil, the application component or the history repository. Permission prompts are
 * exercised by denying a permission before open() and then answering with grantAsked. Calls to
 * settle() come before reads that depend on work the screen has not finished yet.
 */
package com.lorvedor.app.feature.setting;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.telephony.SubscriptionManager;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.lorvedor.app.AppApplication;
import com.lorvedor.app.AppRun;
import com.lorvedor.app.AppTest;
import com.lorvedor.app.domain.repository.TagRepository;
import com.lorvedor.app.feature.history.HistoryTest;
import com.lorvedor.app.feature.setting.view.SettingActivity;
import com.lorvedor.app.utils.GmailUtil;
import com.lorvedor.app.utils.preference.PreferenceUtil;
import com.roxwin.magicsmspro.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowToast;

import static com.lorvedor.app.AppRun.app;
import static com.lorvedor.app.AppRun.click;
import static com.lorvedor.app.AppRun.grantAsked;
import static com.lorvedor.app.AppRun.nextStarted;
import static com.lorvedor.app.AppRun.repo;
import static com.lorvedor.app.AppRun.root;
import static com.lorvedor.app.AppRun.saveHistory;
import static com.lorvedor.app.AppRun.settle;
import static com.lorvedor.app.AppRun.start;
import static com.lorvedor.app.AppRun.texts;
import static com.lorvedor.app.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen: each control shows its stored value and stores a change. */
public class SettingTest extends AppTest {

    @Before
    public void launch() throws Exception {
        // Runs before each test, so every test starts from the state AppRun.launch sets up.
        AppRun.launch();
    }

    private static Activity open() throws Exception {
        // Each call starts a new SettingActivity, so a second open() shows only what the first one
        // stored.
        return start(SettingActivity.getCallingIntent(app()));
    }

    private static PreferenceUtil prefs() {
        return PreferenceUtil.getInstance(app());
    }

    @Test
    public void notificationSwitchIsStoredAndSilencesTheReplyNotification() throws Exception {
        Activity screen = open();
        // With nothing stored yet, the notification box is checked.
        assertTrue(((CheckBox) screen.findViewById(R.id.cbShowNotification)).isChecked());
        click(root(screen), R.id.cbShowNotification);
        // The setting is read synchronously from the repository's Observable with
        // toBlocking().first().
        assertFalse(((AppApplication) app()).getApplicationComponent().appRepository()
                .getSetting().toBlocking().first().isShowNotification());
        // A newly opened screen must show the unchecked state, so the value comes from storage
        // rather than from the old view.
        assertFalse(((CheckBox) open().findViewById(R.id.cbShowNotification)).isChecked());
        // With notifications off, a reply to this number raises no notification.
        assertTrue(HistoryTest.notifyReply("0123456", "busy").isEmpty());
    }

    @Test
    public void simChoiceAsksForPhoneStateThenStoresTheChosenSim() throws Exception {
        // No active SIM: SIM 1 shows checked, nothing is stored.
        shadowOf(app()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        // READ_PHONE_STATE was denied just before this, so the screen asks for it and grantAsked
        // grants it; with no active subscriptions, SIM 2 stays disabled.
        Activity noSim = open();
        grantAsked(noSim);
        assertTrue(((RadioButton) noSim.findViewById(R.id.rb_sim1)).isChecked());
        assertFalse(noSim.findViewById(R.id.rb_sim2).isEnabled());

        // Registers two active subscriptions with ids 3 and 7.
        shadowOf(app().getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(3).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(7).buildSubscriptionInfo());
        // Denied again so this second screen also starts without the permission and has to ask for
        // it.
        shadowOf(app()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity screen = open();
        grantAsked(screen);
        RadioButton sim2 = screen.findViewById(R.id.rb_sim2);
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_sim1)).isChecked());
        assertTrue(sim2.isEnabled());
        click(root(screen), R.id.rb_sim2);
        // The stored value is the subscription id, 7, not the button's position.
        assertEquals(7, prefs().getSim());
        assertTrue(((RadioButton) open().findViewById(R.id.rb_sim2)).isChecked());
    }

    @Test
    public void numberLimitsAndRepeatWindowAreStoredForTheReplyCheck() throws Exception {
        Activity screen = open();
        type(screen, R.id.shorterDigits, "3");
        type(screen, R.id.longerDigits, "15");
        ((Spinner) screen.findViewById(R.id.spiIgnoreRepeated)).setSelection(4);
        // Lets the text and spinner listeners finish before the preferences are read.
        settle();
        assertEquals(3, prefs().getShortDigits());
        assertEquals(15, prefs().getLongDigits());
        assertEquals(4, prefs().getIgnoreRepeated());
        // Spinner position 4 appears on the reopened screen as the fiveteen_minutes label.
        assertTrue(texts(open()).containsAll(java.util.Arrays.asList(
                "3", "15", app().getString(R.string.fiveteen_minutes))));
        // Clearing the shorter-digits field stores 5 instead of leaving it empty.
        type(screen, R.id.shorterDigits, "");
        assertEquals(5, prefs().getShortDigits());
    }

    @Test
    public void languageChoiceReopensSettingsInIt() throws Exception {
        // Choosing German starts SettingActivity again; the test takes that intent from
        // nextStarted and starts it itself.
        click(root(open()), R.id.rb_german);
        Intent next = nextStarted();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        Activity german = start(next);
        assertEquals("de", german.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(((RadioButton) german.findViewById(R.id.rb_german)).isChecked());
    }

    @Test
    public void gmailSignInAfterThePermissionAndSignOut() throws Exception {
        // A com.google account is added for the picker to offer, and GET_ACCOUNTS is denied so the
        // click asks for it first.
        shadowOf(AccountManager.get(app())).addAccount(new Account("me@gmail.com", "com.google"));
        shadowOf(app()).denyPermissions(Manifest.permission.GET_ACCOUNTS);
        Activity screen = open();
        click(root(screen), R.id.boxLogoutGoogle);
        grantAsked(screen);
        // After the grant, the screen starts a picker for a result; the test answers RESULT_OK
        // with KEY_ACCOUNT_NAME set.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "me@gmail.com"));
        settle();
        assertEquals("me@gmail.com", prefs().getAccountName());
        // The chosen name reaches both the preferences and the GmailUtil credential.
        assertEquals("me@gmail.com", GmailUtil.getInstance().getCredential().getSelectedAccountName());
        assertTrue(texts(screen).contains(app().getString(R.string.logout_label) + "me@gmail.com"));
        // A second click on the same box signs out, clearing the stored name and showing the
        // not_logged_in label.
        click(root(screen), R.id.boxLogoutGoogle);
        assertNull(prefs().getAccountName());
        assertTrue(texts(screen).contains(app().getString(R.string.not_logged_in)));
    }

    @Test
    public void clearHistoryOnlyAfterConfirming() throws Exception {
        saveHistory("0123456", "sent", 1000L);
        TagRepository history = repo();
        Activity screen = open();
        // The first click is answered with the negative button, and the one saved row must still
        // be there.
        click(root(screen), R.id.boxClearHistory);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE)
                .performClick();
        settle();
        assertEquals(1, history.getHistory().toBlocking().first().size());
        // The second click is confirmed, which empties the history and shows the
        // clear_history_success toast.
        click(root(screen), R.id.boxClearHistory);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        settle();
        assertTrue(history.getHistory().toBlocking().first().isEmpty());
        assertEquals(app().getString(R.string.clear_history_success), ShadowToast.getTextOfLatestToast());
    }
}
