/*
 * Drives profiles from the home list in several ways. A profile is created through the form using
 * templates, the time picker and a reply group. Saved profiles are edited, deleted, switched on
 * and off and searched. One test opens the schedule editor from a profile and another tries every
 * menu entry. Helpers at the top save a profile straight into the repository and read the list
 * back, so each test starts from known data and checks what the screens stored.
 */
package com.lorvedor.app.feature.profile.tag;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;


import com.android.providers.contacts.ContactsProvider;
import com.lorvedor.app.AppTest;
import com.lorvedor.app.domain.model.tag.ContactBiz;
import com.lorvedor.app.domain.model.tag.GroupBiz;
import com.lorvedor.app.domain.model.tag.TagBiz;
import com.lorvedor.app.feature.about.view.about.AboutActivity;
import com.lorvedor.app.feature.help.HelpActivity;
import com.lorvedor.app.feature.history.view.HistoryActivity;
import com.lorvedor.app.feature.more.view.more.MoreActivity;
import com.lorvedor.app.feature.profile.view.group.list.ListGroupActivity;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivity;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.lorvedor.app.feature.profile.view.search.SearchResultFragment;
import com.lorvedor.app.feature.profile.view.search.SearchTagActivity;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity;
import com.lorvedor.app.feature.schedule.view.schedule.ScheduleActivity;
import com.lorvedor.app.feature.setting.view.SettingActivity;
import com.roxwin.magicsmspro.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.lorvedor.app.AppRun.app;
import static com.lorvedor.app.AppRun.click;
import static com.lorvedor.app.AppRun.dialog;
import static com.lorvedor.app.AppRun.find;
import static com.lorvedor.app.AppRun.fragmentsAfterRotation;
import static com.lorvedor.app.AppRun.nextStarted;
import static com.lorvedor.app.AppRun.pickChip;
import static com.lorvedor.app.AppRun.repo;
import static com.lorvedor.app.AppRun.root;
import static com.lorvedor.app.AppRun.settle;
import static com.lorvedor.app.AppRun.start;
import static com.lorvedor.app.AppRun.tap;
import static com.lorvedor.app.AppRun.texts;
import static com.lorvedor.app.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profiles from the home screen: list, create and edit, enable, delete, search, schedule, menu. */
public class ProfileTest extends AppTest {

    static List<TagBiz> tags() {
        // Reads every saved profile from the repository, blocking until the first emission
        // arrives.
        return repo().getListTag().toBlocking().first();
    }

    /** A profile as the form saves one: enabled, replying to all, from 9:00 to timeTo. */
    static void saveTag(String title, String message, long timeTo) {
        TagBiz t = new TagBiz();
        // The title is also used as the id, so each title names one profile; the edit test checks
        // that the id stays the title after saving.
        t.setTagId(title);
        t.setTagTitle(title);
        t.setTagMessage(message);
        t.setEnabled(true);
        t.setEnableResponseSms(true);
        // Times are milliseconds of the day: 9 * 3600_000 = 32,400,000 for 9:00, while callers
        // pass 11 * 3600_000 for 11:00 or 0 for no end time.
        t.setTimeFrom(9 * 3600_000L);
        t.setTimeTo(timeTo);
        // With runByMode 1 the row's weekday line stays hidden; the rebinding test switches a
        // profile to 3 with weekdays to show it.
        t.setRunByMode(1);
        t.setReplyListMode(100);
        t.setNoReplyListMode(103);
        // saveTag emits true on success, so a failed save stops the test during setup.
        assertTrue(repo().saveTag(t).toBlocking().first());
    }

    static Activity home() throws Exception {
        return start(ListTagActivity.getCallingIntent(app()));
    }

    /** Opens the option sheet of the only row below root and taps one of its items. */
    static void option(View root, int item) {
        // Opens the row's option sheet, which shows as a dialog, then clicks the item inside that
        // dialog.
        click(root, R.id.imv_tag_option);
        click(dialog(), item);
    }

    static void pickTime(int hour, int minute) {
        // The clicked time field opens a TimePickerDialog as the latest dialog; after updateTime
        // and the positive button, settle lets the form store the time.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void createFromHomeWithTemplatesPickersAndReplyGroup() throws Exception {
        // A saved group with one contact gives the reply-list chooser a Team entry to offer later.
        GroupBiz team = new GroupBiz();
        team.setName("Team");
        ContactBiz ann = new ContactBiz();
        ann.setId("7");
        ann.setName("Ann");
        ann.setPhoneNumber("5550001");
        team.setContacts(Collections.singletonList(ann));
        assertTrue(repo().saveGroup(team).toBlocking().first());
        Activity home = home();
        // The empty view still shows, because a saved group does not count as a profile.
        assertTrue(home.findViewById(R.id.empty_view).isShown());

        click(root(home), R.id.fab);
        Intent next = nextStarted();
        assertEquals(CreateTagActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, fragmentsAfterRotation(next));
        // Both the form intent and the home screen are checked for a single fragment after
        // rotation.
        assertEquals(1, fragmentsAfterRotation(ListTagActivity.getCallingIntent(app())));
        Activity form = start(next);
        click(root(form), R.id.imvTemplate);
        // Confirming the template dialog without choosing anything fills the title with Busy.
        click(dialog(), R.id.btnOk);
        assertEquals("Busy", ((TextView) form.findViewById(R.id.edt_title)).getText().toString());
        click(root(form), R.id.tvMessage);
        // The message dialog lists templates by name; picking the meeting one fills the message
        // with its resource text, so the check holds in any locale.
        tap(dialog(), app().getString(R.string.meeting));
        click(dialog(), R.id.btnOk);
        String meeting = app().getString(R.string.meeting_template_ms);
        assertEquals(meeting, ((TextView) form.findViewById(R.id.edt_message)).getText().toString());
        click(root(form), R.id.cbSmsAuto);
        click(root(form), R.id.cbTurnOffRing);
        // Run by days with Monday and Friday ticked shows as MonFri on the home row.
        click(root(form), R.id.rbRunByDays);
        click(root(form), R.id.cbMonday);
        click(root(form), R.id.cbFriday);
        click(root(form), R.id.tvTimeFrom);
        // A start time of 9:30 comes back on home as the leading 09:30 AM of the time range text.
        pickTime(9, 30);
        click(root(form), R.id.boxReplyList);
        tap(dialog(), "Team");
        assertEquals("Team", ((TextView) form.findViewById(R.id.tvReplyList)).getText().toString());
        click(root(form), R.id.bt_save);
        assertTrue(form.isFinishing());

        TagBiz saved = tags().get(0);
        assertEquals(meeting, saved.getTagMessage());
        // The checks read the stored profile rather than the form, so each toggle must have
        // reached the repository.
        assertTrue(saved.isEnableResponseSms() && saved.isTurnOffRing() && saved.isEnabled());
        assertEquals(102, saved.getReplyListMode());
        assertEquals("Team", saved.getReplyListGroup().getName());
        home = home();
        List<String> shown = texts(home);
        // The shown texts are the assert message, so a failure lists what home displayed.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Busy", meeting, "MonFri")));
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.startsWith("09:30 AM - ")));
        // The group icon shows only on a row with a reply group; the next tests check it is hidden
        // otherwise.
        assertTrue(home.findViewById(R.id.imv_group).isShown());
    }

    @Test
    public void editFromItemTapSavesSameProfileAndRemoveMenuDeletesIt() throws Exception {
        saveTag("Work", "In a meeting", 11 * 3600_000L);
        Activity home = home();
        // Tapping the row opens the form for that profile.
        tap(root(home), "Work");
        Activity form = start(nextStarted());
        type(form, R.id.edt_message, "Back soon");
        click(root(form), R.id.imv_save);
        // Saving the edit keeps the same id: there is still one profile, its id is Work and only
        // the message changed.
        assertEquals(1, tags().size());
        assertEquals("Work", tags().get(0).getTagId());
        assertEquals("Back soon", tags().get(0).getTagMessage());

        // Reopening from a fresh home shows that the edit was loaded back from storage.
        tap(root(home()), "Work");
        form = start(nextStarted());
        assertEquals("Back soon", ((TextView) form.findViewById(R.id.edt_message)).getText().toString());
        // The form's remove item asks for confirmation; tvYes deletes the profile and closes the
        // form.
        shadowOf(form).clickMenuItem(R.id.action_remove);
        click(dialog(), R.id.tvYes);
        assertTrue(form.isFinishing());
        assertTrue(tags().isEmpty());
    }

    @Test
    public void formChecksShowTheirMessagesAndSaveNothing() throws Exception {
        Activity form = start(CreateTagActivity.getCallingIntent(app()));
        // With no title, save shows the title error; with a title but no message it shows a toast
        // instead, and neither case saves.
        click(root(form), R.id.bt_save);
        assertEquals(app().getString(R.string.dnd_label_enter_profile_name_here),
                ((TextInputLayout) form.findViewById(R.id.tip_title)).getError().toString());
        type(form, R.id.edt_title, "Work");
        click(root(form), R.id.bt_save);
        assertEquals(app().getString(R.string.dnd_label_enter_message_here), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(tags().isEmpty());

        // a stored profile with a start time but no end time: its edit must pick both
        saveTag("Gym", "Training", 0);
        Activity home = home();
        tap(root(home), "Gym");
        form = start(nextStarted());
        type(form, R.id.edt_message, "Changed");
        // The pick-time dialog must stop this save, so the stored message is still Training.
        click(root(form), R.id.bt_save);
        assertTrue(texts(dialog()).contains(app().getString(R.string.dnd_label_pick_time)));
        assertFalse(form.isFinishing());
        assertEquals("Training", tags().get(0).getTagMessage());
    }

    @Test
    public void homeListsProfilesAndSwitchSavesEnabledState() throws Exception {
        saveTag("Work", "In a meeting", 11 * 3600_000L);
        Activity home = home();
        assertTrue(texts(home).containsAll(Arrays.asList("Work", "In a meeting")));
        assertFalse(home.findViewById(R.id.empty_view).isShown());
        assertFalse(home.findViewById(R.id.imv_group).isShown());
        // Each switch click flips the enabled flag and saves it at once, read back here from the
        // repository.
        click(root(home), R.id.sc_enable);
        assertFalse(tags().get(0).isEnabled());
        click(root(home), R.id.sc_enable);
        assertTrue(tags().get(0).isEnabled());
    }

    @Test
    public void optionSheetDeletesOnlyAfterConfirm() throws Exception {
        saveTag("Work", "In a meeting", 11 * 3600_000L);
        Activity home = home();
        // The delete dialog asks first: tvNo keeps the profile, and tvYes deletes it so the list
        // falls back to its empty view.
        option(root(home), R.id.tv_remove);
        assertTrue(texts(dialog()).contains(app().getString(R.string.dnd_label_delete_profile)));
        click(dialog(), R.id.tvNo);
        assertEquals(1, tags().size());
        option(root(home), R.id.tv_remove);
        click(dialog(), R.id.tvYes);
        assertTrue(tags().isEmpty());
        assertTrue(home.findViewById(R.id.empty_view).isShown());
    }

    @Test
    public void rowReboundToADailyProfileShowsNoWeekdayLine() throws Exception {
        saveTag("Work", "In a meeting", 11 * 3600_000L);
        saveTag("Gym", "Training", 11 * 3600_000L);
        // Gym is reloaded, given run mode 3 and a weekday string, and saved again, so its row
        // shows the weekday line.
        TagBiz gym = repo().getListTag("Gym").toBlocking().first().get(0);
        gym.setRunByMode(3);
        gym.setWeekDays("2|6");
        assertTrue(repo().saveTag(gym).toBlocking().first());
        Activity home = home();
        assertTrue(home.findViewById(R.id.tv_week).isShown());
        option(root(home), R.id.tv_remove);
        click(dialog(), R.id.tvYes);
        // Only Work remains, so the deleted row was Gym, and the week line must now be hidden for
        // Work's row.
        assertEquals("Work", tags().get(0).getTagTitle());
        assertFalse(home.findViewById(R.id.tv_week).isShown());
    }

    @Test
    public void toolbarSearchFindsByWordsAndResultsCanBeToggledDeletedAndEdited() throws Exception {
        saveTag("Work", "In a meeting", 11 * 3600_000L);
        saveTag("Gym", "Training", 11 * 3600_000L);
        FragmentActivity home = (FragmentActivity) home();
        // The lowercase words still match Work, and the keyword is echoed in tvSearchKeyword above
        // the results.
        View results = search(home, "wor");
        assertTrue(texts(results).contains("Work"));
        assertFalse(texts(results).contains("Gym"));
        assertEquals("wor", ((TextView) home.findViewById(R.id.tvSearchKeyword)).getText().toString());
        // Toggling and deleting inside the results act on the stored profile; deleting the only
        // match shows the results' own empty view.
        click(results, R.id.sc_enable);
        assertFalse(repo().getListTag("Work").toBlocking().first().get(0).isEnabled());
        option(results, R.id.tv_remove);
        click(dialog(), R.id.tvYes);
        assertEquals(1, tags().size());
        assertTrue(results.findViewById(R.id.empty_view).isShown());

        // Back closes the results and brings the search bar back, and home no longer shows the
        // deleted Work.
        home.onBackPressed();
        settle();
        assertTrue(home.findViewById(R.id.boxSearchBar).isShown());
        assertFalse(texts(home).contains("Work"));

        results = search(home, "gym");
        // Tapping a result starts the form while home stays open and the results fragment is
        // removed.
        tap(results, "Gym");
        Intent edit = nextStarted();
        assertEquals(CreateTagActivity.class.getName(), edit.getComponent().getClassName());
        assertFalse(home.isFinishing());
        assertNull(home.getSupportFragmentManager().findFragmentByTag(SearchResultFragment.class.getName()));
    }

    @Test
    public void menuSearchViewSubmitOpensSearchScreenWithMatches() throws Exception {
        saveTag("Dinner", "Eating", 11 * 3600_000L);
        saveTag("Gym", "Training", 11 * 3600_000L);
        // The menu's SearchView is found by type in the view tree; submitting the query must start
        // the search screen with the words in a query extra.
        SearchView searchView = (SearchView) find(root(home()), v -> v instanceof SearchView);
        searchView.setIconified(false);
        searchView.setQuery("din", true);
        Intent next = nextStarted();
        assertEquals(SearchTagActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("din", next.getStringExtra("query"));
        assertEquals(1, fragmentsAfterRotation(next));
        List<String> shown = texts(start(next));
        assertTrue(shown.contains("Dinner"));
        assertFalse(shown.contains("Gym"));
    }

    /** Taps the toolbar's search, types the words and presses the keyboard's search key. */
    static View search(FragmentActivity home, String words) {
        // The search field lives in a dialog; the search key sends the words, and settle lets the
        // results fragment appear under its class-name tag.
        click(root(home), R.id.boxSearchBar);
        EditText field = dialog().findViewById(R.id.edtSearch);
        field.setText(words);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        return home.getSupportFragmentManager()
                .findFragmentByTag(SearchResultFragment.class.getName()).getView();
    }

    @Test
    public void scheduleItemOpensScheduleEditorWithTheMessageAndCreatesASchedule() throws Exception {
        // Contacts are registered so the editor's chip picker can find Ann Lee from part of the
        // name.
        ContactsProvider.register();
        ContactsProvider.add("Ann Lee", "5550001");
        saveTag("Work", "In a meeting", 11 * 3600_000L);
        Activity home = home();
        option(root(home), R.id.tv_schedule);
        Intent next = nextStarted();
        assertEquals(CreateScheduleActivity.class.getName(), next.getComponent().getClassName());
        Activity editor = start(next);
        // The editor opens with the profile's message filled in; sending to one picked contact
        // stores a schedule with that message and closes the editor.
        assertEquals("In a meeting", ((TextView) editor.findViewById(R.id.edtMessage)).getText().toString());
        pickChip(editor, "Ann");
        click(root(editor), R.id.fab_send);
        assertEquals("In a meeting", repo().getSchedule().toBlocking().first().get(0).getMessage());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void menuOpensEveryOtherScreen() throws Exception {
        Activity home = home();
        // Items and screens are parallel arrays: item i must start screens[i], and clickMenuItem
        // must return true for each item.
        int[] items = {R.id.action_schedule, R.id.action_groups, R.id.action_history,
                R.id.action_setting, R.id.action_help, R.id.action_more, R.id.action_about};
        Class<?>[] screens = {ScheduleActivity.class, ListGroupActivity.class, HistoryActivity.class,
                SettingActivity.class, HelpActivity.class, MoreActivity.class, AboutActivity.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(shadowOf(home).clickMenuItem(items[i]));
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }
}
