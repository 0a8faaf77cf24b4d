/*
 * Drives the data layer through the use cases that the generated module factories build, with the
 * application component's providers passed in as method references. Every call goes through run,
 * which sets the parameter, subscribes, settles the app's executors and then hands back the last
 * value emitted or fails with the use case's error. Each test chains saves, lists, edits and
 * deletes, so each later read checks what the earlier writes left in the database. AppTest resets
 * the app before each test, so the tests share no data.
 */
package com.lorvedor.app.data;

import com.activeandroid.query.Select;
import com.android.providers.contacts.ContactsProvider;
import com.lorvedor.app.AppApplication;
import com.lorvedor.app.AppRun;
import com.lorvedor.app.AppTest;
import com.lorvedor.app.data.db.schema.AaContact;
import com.lorvedor.app.domain.DefaultSubscriber;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.SettingBiz;
import com.lorvedor.app.domain.model.schedule.ScheduleBiz;
import com.lorvedor.app.domain.model.tag.ContactBiz;
import com.lorvedor.app.domain.model.tag.GroupBiz;
import com.lorvedor.app.domain.model.tag.HistoryBiz;
import com.lorvedor.app.domain.model.tag.TagBiz;
import com.lorvedor.app.internal.di.component.ApplicationComponent;
import com.lorvedor.app.internal.di.module.*;
import com.roxwin.magicsmspro.R;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dagger.internal.Factory;

import static com.lorvedor.app.AppRun.app;
import static org.junit.Assert.*;

/** Profiles, groups, history, schedules and settings through the use cases the app's modules provide. */
public class RepositoryTest extends AppTest {

    /**
     * Bound method references such as c::tagRepository evaluate c when they are created and throw
     * NullPointerException if it is null, so helpers may only be called after graph has run.
     */
    private ApplicationComponent c;
    /**
     * The generated factories call the provide methods on these module instances each time they
     * build a use case.
     */
    private final TagModule t = new TagModule();
    private final AppModule a = new AppModule();

    @Before
    public void graph() {
        // The component is read again for each test because AppTest's reset clears the app's
        // singletons, and an earlier test's component would be stale.
        c = ((AppApplication) app()).getApplicationComponent();
    }

    /** Executes the use case as a presenter does and returns what it emitted; fails on onError. */
    private Object run(Factory<BaseUseCase> factory, Object parameter) {
        BaseUseCase useCase = factory.get();
        // A null parameter skips setParameter, which the list, clear and get-setting use cases
        // rely on.
        if (parameter != null) {
            useCase.setParameter(parameter);
        }
        // A two-slot array lets the anonymous subscriber write results back while the local stays
        // effectively final: slot 0 holds the last onNext value and slot 1 holds any error.
        Object[] out = new Object[2];
        useCase.execute(new DefaultSubscriber<Object>() {
            @Override public void onNext(Object o) { out[0] = o; }
            @Override public void onError(Throwable e) { out[1] = e; }
        });
        // Without settling, the use case's work and its delivery to the subscriber would still be
        // pending and both slots would be empty.
        AppRun.settle();
        if (out[1] != null) {
            throw new AssertionError((Throwable) out[1]);
        }
        // Returns null when nothing was emitted, which settingsAreSavedAndReadBack reads as "no
        // setting yet".
        return out[0];
    }

    private static ContactBiz contact(String id, String name) {
        ContactBiz contact = new ContactBiz();
        contact.setId(id);
        contact.setName(name);
        // The phone number is "555" followed by the id, so contact("2", ...) gets "5552", as
        // checked in groupWithContactsIsSavedListedEditedAndDeleted.
        contact.setPhoneNumber("555" + id);
        return contact;
    }

    /**
     * Passing id 0 creates a new group, and the tests then read its assigned id back from the
     * group list. A group's message is its name plus " msg".
     */
    private static GroupBiz group(long id, String name, ContactBiz... contacts) {
        GroupBiz group = new GroupBiz();
        group.setId(id);
        group.setName(name);
        group.setMessage(name + " msg");
        group.setContacts(Arrays.asList(contacts));
        return group;
    }

    /**
     * Every tag built here is enabled. The drive flag decides whether the tag appears in the
     * normal list or is returned by the drive use case.
     */
    private static TagBiz tag(String id, String title, boolean drive) {
        TagBiz tag = new TagBiz();
        tag.setTagId(id);
        tag.setTagTitle(title);
        tag.setTagMessage(title + " msg");
        tag.setEnabled(true);
        tag.setDrive(drive);
        return tag;
    }

    @SuppressWarnings("unchecked")
    private List<GroupBiz> groups() {
        return (List<GroupBiz>) run(TagModule_ProvideGetListGroupUseCaseFactory.create(t, c::tagRepository,
                c::threadExecutor, c::postExecutionThread), null);
    }

    @SuppressWarnings("unchecked")
    private List<TagBiz> tags(String search) {
        // A null search runs the full-list use case with no parameter; any other value runs the
        // search use case with that text.
        return (List<TagBiz>) run(search == null
                ? TagModule_ProvideGetTagListUseCaseFactory.create(t, c::tagRepository, c::threadExecutor, c::postExecutionThread)
                : TagModule_ProvideSearchTagUseCaseFactory.create(t, c::tagRepository, c::threadExecutor, c::postExecutionThread),
                search);
    }

    private void saveTag(TagBiz tag) {
        assertEquals(true, run(TagModule_ProvideCreateTagUseCaseFactory.create(t, c::tagRepository,
                c::threadExecutor, c::postExecutionThread), tag));
    }

    private void saveGroup(GroupBiz group) {
        assertEquals(true, run(TagModule_ProvideCreateGroupUseCaseFactory.create(t, c::tagRepository,
                c::threadExecutor, c::postExecutionThread), group));
    }

    private static List<String> titles(List<TagBiz> tags) {
        List<String> out = new ArrayList<>();
        for (TagBiz tag : tags) {
            out.add(tag.getTagTitle());
        }
        return out;
    }

    @Test
    public void tagWithGroupsIsSavedListedSearchedEditedAndDeleted() {
        saveGroup(group(0, "Family", contact("1", "Ann"), contact("2", "Bob")));
        saveGroup(group(0, "Work", contact("3", "Cid")));
        List<GroupBiz> groups = groups();
        // The test relies on the repository's order: "Work", saved second, comes back at index 0.
        GroupBiz work = groups.get(0), family = groups.get(1);
        TagBiz meeting = tag("t1", "Meeting", false);
        meeting.setReplyListGroup(family);
        meeting.setNoReplyListGroup(work);
        saveTag(meeting);
        saveTag(tag("t2", "Lunch", false));
        saveTag(tag("t3", "Driving", true));

        List<TagBiz> list = tags(null);
        // "Driving", saved with the drive flag, is missing from the plain list, while the drive
        // use case still returns it at the end of the test.
        assertEquals(Arrays.asList("Lunch", "Meeting"), titles(list));
        TagBiz stored = list.get(1);
        assertTrue(stored.isEnabled());
        assertEquals("Meeting msg", stored.getTagMessage());
        assertEquals("Family", stored.getReplyListGroup().getName());
        // The contacts keep the order they were saved in, so Bob stays at index 1.
        assertEquals("Bob", stored.getReplyListGroup().getContacts().get(1).getName());
        assertEquals("Work", stored.getNoReplyListGroup().getName());
        // The lower-case "meet" must match "Meeting", so the search does not depend on case.
        assertEquals(Collections.singletonList("Meeting"), titles(tags("meet")));

        stored.setTagTitle("Meeting room");
        stored.setNoReplyListGroup(null);
        // Saving the stored tag under its existing id edits it in place: the list still has two
        // entries. Setting the no-reply group to null removes only that link and keeps the reply
        // group.
        saveTag(stored);
        list = tags(null);
        assertEquals(Arrays.asList("Lunch", "Meeting room"), titles(list));
        assertNull(list.get(1).getNoReplyListGroup());
        assertEquals("Family", list.get(1).getReplyListGroup().getName());

        // Deleting takes the whole stored tag as its parameter, not just its id.
        assertEquals(true, run(TagModule_ProvideDeleteTagUseCaseFactory.create(t, c::tagRepository,
                c::threadExecutor, c::postExecutionThread), stored));
        assertEquals(Collections.singletonList("Lunch"), titles(tags(null)));
        assertEquals("Driving", ((TagBiz) run(TagModule_ProvideGetTagDriveUseCaseFactory.create(t,
                c::tagRepository, c::threadExecutor, c::postExecutionThread), null)).getTagTitle());
    }

    @Test
    public void groupWithContactsIsSavedListedEditedAndDeleted() {
        saveGroup(group(0, "Family", contact("1", "Ann"), contact("2", "Bob")));
        GroupBiz family = groups().get(0);
        assertEquals("Family msg", family.getMessage());
        assertEquals("555" + "2", family.getContacts().get(1).getPhoneNumber());

        // Saving again under its id replaces the group's contacts rather than adding to them.
        saveGroup(group(family.getId(), "Kin", contact("2", "Bob")));
        List<GroupBiz> groups = groups();
        assertEquals(1, groups.size());
        assertEquals("Kin", groups.get(0).getName());
        assertEquals(1, groups.get(0).getContacts().size());

        assertEquals(true, run(TagModule_ProvideDeleteGroupUseCaseFactory.create(t, c::tagRepository,
                c::threadExecutor, c::postExecutionThread), groups.get(0)));
        assertTrue(groups().isEmpty());
        // Deleting the group must also remove its contact rows, which is checked directly on the
        // AaContact table.
        assertTrue(new Select().from(AaContact.class).execute().isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void historyIsSavedOneAndListThenCleared() {
        // The contacts provider must be registered before add, which returns the new contact's id;
        // the history list uses it to show the contact's name.
        ContactsProvider.register();
        String ann = ContactsProvider.add("Ann", "5551");
        HistoryBiz first = new HistoryBiz();
        first.setContactId(ann);
        first.setPhoneNumber("5551");
        first.setMessage("one");
        first.setTime(1000);
        // Saving a single history entry emits a Long that must be positive.
        assertTrue((Long) run(AppModule_ProvideSaveHistoryUseCaseFactory.create(a, c::threadExecutor,
                c::postExecutionThread, c::tagRepository), first) > 0);
        List<HistoryBiz> more = new ArrayList<>();
        // With i set to 2 and then 3, this builds phones 5552 and 5553, messages msg2 and msg3,
        // times 2000 and 3000, and SIM settings 2 and 3.
        for (int i = 2; i <= 3; i++) {
            HistoryBiz history = new HistoryBiz();
            history.setPhoneNumber("555" + i);
            history.setMessage("msg" + i);
            history.setTime(1000 * i);
            history.setSimConfig(i);
            more.add(history);
        }
        assertEquals(true, run(AppModule_ProvideSaveListHistoryUseCaseFactory.create(a, c::threadExecutor,
                c::postExecutionThread, c::tagRepository), more));

        // The same factory is reused for the reads before and after clearing. It also takes the
        // context, unlike the save factories.
        Factory<BaseUseCase> get = TagModule_ProvideGetHistoryUseCaseFactory.create(t, c::context,
                c::tagRepository, c::threadExecutor, c::postExecutionThread);
        List<HistoryBiz> history = (List<HistoryBiz>) run(get, null);
        assertEquals(3, history.size());
        // The entries come back newest first by time: msg3 (3000) is at index 0 and the first
        // entry (1000) is at index 2, named "Ann" from its contact id.
        assertEquals("msg3", history.get(0).getMessage());
        assertEquals(3, history.get(0).getSimConfig());
        assertEquals("Ann", history.get(2).getContactName());

        assertEquals(true, run(TagModule_ProvideClearHistoryUseCaseFactory.create(t, c::tagRepository,
                c::threadExecutor, c::postExecutionThread), null));
        assertTrue(((List<HistoryBiz>) run(get, null)).isEmpty());
    }

    @SuppressWarnings("unchecked")
    private List<ScheduleBiz> schedules(boolean enabled) {
        return (List<ScheduleBiz>) run(TagModule_ProvideGetScheduleUseCaseFactory.create(t, c::context,
                c::tagRepository, c::threadExecutor, c::postExecutionThread), enabled);
    }

    @Test
    public void scheduleIsCreatedFetchedEditedAndRemoved() {
        ContactsProvider.register();
        saveGroup(group(0, "Family", contact("1", "Ann")));
        ScheduleBiz schedule = new ScheduleBiz();
        schedule.setMessage("Hi");
        schedule.setTime(1000);
        schedule.setHour(9);
        schedule.setMinutes(15);
        schedule.setEnabled(true);
        schedule.setRepeat(true);
        schedule.setRepeatMode(1);
        schedule.setInterval(2);
        schedule.setDaysOfWeek(5);
        // The contact ids come from the registered provider, and the group id is the saved group's
        // long id turned into a string.
        schedule.setContactIds(Arrays.asList(ContactsProvider.add("Ann", "5551"), ContactsProvider.add("Bob", "5552")));
        schedule.setGroupIds(Collections.singletonList(String.valueOf(groups().get(0).getId())));
        assertEquals(true, run(TagModule_ProvideCreateScheduleUseCaseFactory.create(t, c::tagRepository,
                c::threadExecutor, c::postExecutionThread), schedule));
        // A schedule created enabled shows up only in the enabled list, and its id is taken from
        // there.
        assertTrue(schedules(false).isEmpty());
        long id = schedules(true).get(0).getId();

        ScheduleBiz stored = (ScheduleBiz) run(AppModule_ProvideGetScheduleByIdUseCaseFactory.create(a, c::context,
                c::threadExecutor, c::postExecutionThread, c::tagRepository), id);
        assertEquals("Hi", stored.getMessage());
        // The test expects the day value 5 to be shown as "Mon, Wed". Repeat mode 1 with interval
        // 2 is shown as "2 " followed by the weekly recurrence string.
        assertEquals("Mon, Wed", stored.getDisplayDayOfWeek());
        assertEquals("Family", stored.getDisplayGroups());
        assertEquals("Ann, Bob", stored.getDisplayContacts());
        assertEquals("2 " + app().getString(R.string.recurrence_repeat_weekly), stored.getDisplayRepeated());

        stored.setMessage("Bye");
        stored.setEnabled(false);
        assertEquals(true, run(TagModule_ProvideEditScheduleUseCaseFactory.create(t, c::tagRepository,
                c::threadExecutor, c::postExecutionThread), stored));
        // Disabling the schedule while editing moves it from the enabled list to the disabled one,
        // and the new message is kept.
        assertTrue(schedules(true).isEmpty());
        List<ScheduleBiz> disabled = schedules(false);
        assertEquals(1, disabled.size());
        assertEquals("Bye", disabled.get(0).getMessage());

        // Removing takes the schedule's id as its parameter, not the schedule object.
        assertEquals(true, run(TagModule_ProvideRemoveScheduleUseCaseFactory.create(t, c::tagRepository,
                c::threadExecutor, c::postExecutionThread), id));
        assertTrue(schedules(false).isEmpty());
    }

    @Test
    public void settingsAreSavedAndReadBack() {
        Factory<BaseUseCase> get = AppModule_ProvideGetSettingUseCaseFactory.create(a, c::threadExecutor,
                c::postExecutionThread, c::appRepository);
        // Before any save, the get-setting use case gives back no setting.
        assertNull(run(get, null));
        // Saving true and then false shows that the second save overwrites the first, and that
        // false is really stored rather than left at a default.
        for (boolean show : new boolean[]{true, false}) {
            SettingBiz setting = new SettingBiz();
            setting.setShowNotification(show);
            assertEquals(true, run(AppModule_ProvideSaveSettingUseCaseFactory.create(a, c::threadExecutor,
                    c::postExecutionThread, c::appRepository), setting));
            assertEquals(show, ((SettingBiz) run(get, null)).isShowNotification());
        }
    }
}
