/*
 * Exercises contact groups through their screens, using a contacts provider that is registered
 * before each test and holds two named contacts. The ids of those contacts are kept in fields.
 * Groups are created by answering the form's pick intent with a contact uri, then edited and
 * deleted from the list. Each result is checked by reading the repository directly through
 * groups(). Further tests pick saved groups for a profile's reply lists, through the group picker
 * screen and for the drive profile. The last test gets the ticked device contacts back from the
 * contact picker.
 */
package com.lorvedor.app.feature.profile.group;

import android.app.Activity;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.providers.contacts.ContactsProvider;
import com.lorvedor.app.AppTest;
import com.lorvedor.app.domain.model.tag.ContactBiz;
import com.lorvedor.app.domain.model.tag.GroupBiz;
import com.lorvedor.app.domain.model.tag.TagBiz;
import com.lorvedor.app.feature.profile.view.contact.SelectContactActivity;
import com.lorvedor.app.feature.profile.view.custom.GroupItemContactView;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity;
import com.lorvedor.app.feature.profile.view.group.list.ListGroupActivity;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivity;
import com.lorvedor.app.feature.profile.view.profile.drive.ProfileDriveActivity;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.utils.purchase.IabUtil;
import com.roxwin.magicsmspro.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.lorvedor.app.AppRun.app;
import static com.lorvedor.app.AppRun.click;
import static com.lorvedor.app.AppRun.dialog;
import static com.lorvedor.app.AppRun.fragmentsAfterRotation;
import static com.lorvedor.app.AppRun.grantAll;
import static com.lorvedor.app.AppRun.nextStarted;
import static com.lorvedor.app.AppRun.repo;
import static com.lorvedor.app.AppRun.root;
import static com.lorvedor.app.AppRun.saveGroup;
import static com.lorvedor.app.AppRun.settle;
import static com.lorvedor.app.AppRun.start;
import static com.lorvedor.app.AppRun.tap;
import static com.lorvedor.app.AppRun.texts;
import static com.lorvedor.app.AppRun.type;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contact groups through their screens, with the device's contacts in the contacts stand-in. */
public class GroupTest extends AppTest {

    /**
     * Ids the provider returned when adding the two contacts; pickContact and saveGroup refer to
     * contacts by these ids.
     */
    private String alice;
    private String bob;

    @Before
    public void contacts() throws Exception {
        // Permissions are granted before any screen starts, so no test runs into a permission
        // request.
        grantAll();
        // The provider is registered before contacts are added; add returns each new contact's id
        // as a string.
        ContactsProvider.register();
        alice = ContactsProvider.add("Alice", "0901111111");
        bob = ContactsProvider.add("Bob", "0902222222");
    }

    /**
     * Reads all saved groups from the repository, blocking until the first emission arrives.
     */
    static List<GroupBiz> groups() {
        return repo().getListGroup().toBlocking().first();
    }

    /**
     * Keeps the ids in the group's contact order, so comparing with a list also checks that order.
     */
    private static List<String> contactIds(GroupBiz group) {
        List<String> ids = new ArrayList<>();
        for (ContactBiz contact : group.getContacts()) {
            ids.add(contact.getId());
        }
        return ids;
    }

    private static Activity listGroups() throws Exception {
        return start(ListGroupActivity.getCallingIntent(app()));
    }

    /** Answers the form's contact pick the way the device's contacts app does: with the contact's uri. */
    private static void pickContact(Activity create, String contactId) {
        // Taps add inside the group-contact view; the form must answer by starting a pick intent,
        // which is taken next.
        click(create.findViewById(R.id.group_contact_view), R.id.imv_add);
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The result uri is the contacts content uri with the numeric id appended, so an id of 5
        // gives that uri followed by /5; parseLong needs the provider's id to be digits.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId))));
        // settle lets the form finish reading the picked contact before the caller looks at the
        // form.
        settle();
    }

    /** The contact view of the form that shows the named contact. */
    private static GroupItemContactView chip(Activity create, String name) {
        ViewGroup flow = create.findViewById(R.id.flow_layout);
        for (int i = 0; i < flow.getChildCount(); i++) {
            GroupItemContactView chip = (GroupItemContactView) flow.getChildAt(i);
            // Children with no contact model are skipped; null means no child shows the name,
            // which the edit test uses to confirm a removal.
            if (chip.getContactModel() != null && name.equals(chip.getContactModel().getName())) {
                return chip;
            }
        }
        return null;
    }

    @Test
    public void createsGroupOfPickedContactsFromTheEmptyList() throws Exception {
        Activity home = start(ListTagActivity.getCallingIntent(app()));
        // Drains every intent the home screen started on its own, so the next nextStarted()
        // returns the one from the menu click; the loop stops when nextStarted() returns null.
        while (nextStarted() != null) {
            // what the home started on its own
        }
        shadowOf(home).clickMenuItem(R.id.action_groups);
        Activity list = start(nextStarted());
        // With no groups saved yet, the list shows its empty view.
        assertTrue(list.findViewById(R.id.empty_view).isShown());
        click(root(list), R.id.imv_add);
        Activity create = start(nextStarted());
        type(create, R.id.edt_title, "Family");
        type(create, R.id.edt_message, "Call you later");
        pickContact(create, alice);
        pickContact(create, bob);
        // Picking the first contact again must not add a second chip: exactly one shown text
        // equals that name.
        pickContact(create, alice);
        List<String> shown = texts(create.findViewById(R.id.group_contact_view));
        assertEquals(1, shown.stream().filter("Alice"::equals).count());
        assertTrue(shown.contains("Bob"));
        click(root(create), R.id.imv_submit);
        assertTrue(create.isFinishing());
        // The saved group holds the typed message and two contacts, so the repeated pick was
        // dropped before saving as well.
        assertEquals(1, groups().size());
        assertEquals("Call you later", groups().get(0).getMessage());
        assertEquals(2, groups().get(0).getContacts().size());
        list = listGroups();
        assertFalse(list.findViewById(R.id.empty_view).isShown());
        assertTrue(texts(list).containsAll(asList("Family", "Call you later")));
        // Both screens must keep a single fragment after rotation.
        assertEquals(1, fragmentsAfterRotation(ListGroupActivity.getCallingIntent(app())));
        assertEquals(1, fragmentsAfterRotation(CreateGroupActivity.getCallingIntent(app())));
    }

    @Test
    public void editsGroupAndRemovesAContact() throws Exception {
        // saveGroup stores the group directly, so the list opens with one entry and no trip
        // through the form.
        saveGroup("Family", alice, bob);
        Activity list = listGroups();
        // Tapping the group's box opens the form in edit mode, filled from the saved group.
        click(root(list), R.id.box_group);
        Activity edit = start(nextStarted());
        assertTrue(texts(edit).containsAll(asList("Edit group", "Family", "Alice", "Bob")));
        GroupItemContactView aliceChip = chip(edit, "Alice");
        // The photo is tapped before delete, in that order; afterwards chip() must find no view
        // for the removed contact.
        click(aliceChip, R.id.imv_contact_photo);
        click(aliceChip, R.id.imv_delete);
        assertEquals(null, chip(edit, "Alice"));
        type(edit, R.id.edt_title, "Work");
        click(root(edit), R.id.imv_save);
        assertTrue(edit.isFinishing());
        assertEquals(1, groups().size());
        assertEquals("Work", groups().get(0).getName());
        // Only the second contact's id remains, and the renamed group is still the only one.
        assertEquals(singletonList(bob), contactIds(groups().get(0)));
    }

    @Test
    public void deletesGroupFromItsOptionSheetOnlyAfterConfirming() throws Exception {
        saveGroup("Family", alice);
        Activity list = listGroups();
        click(root(list), R.id.imv_group_option);
        // Remove asks for confirmation: the negative button leaves the group in place, and the
        // positive button deletes it.
        click(dialog(), R.id.tv_remove);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(1, groups().size());
        click(root(list), R.id.imv_group_option);
        click(dialog(), R.id.tv_remove);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(0, groups().size());
        // Deleting the last group brings the empty view back without restarting the list.
        assertTrue(list.findViewById(R.id.empty_view).isShown());
    }

    @Test
    public void createFormWithoutNameShowsItsMessageAndSavesNothing() throws Exception {
        Activity list = listGroups();
        // This test enters the form through fab_add, while the first test used imv_add.
        click(root(list), R.id.fab_add);
        Activity create = start(nextStarted());
        pickContact(create, alice);
        // a contact saved with a number only shows in the form too
        pickContact(create, ContactsProvider.add(null, "0903333333"));
        // The count covers every child of the flow layout, one more than the two picked contacts.
        assertEquals(3, ((ViewGroup) create.findViewById(R.id.flow_layout)).getChildCount());
        // A title of only spaces counts as empty: the form shows its error on the title layout,
        // stays open and saves nothing.
        type(create, R.id.edt_title, "   ");
        click(root(create), R.id.imv_submit);
        assertEquals("Please enter a group name.",
                ((TextInputLayout) create.findViewById(R.id.input_title)).getError().toString());
        assertFalse(create.isFinishing());
        assertEquals(0, groups().size());
    }

    /**
     * Returns the current text of the view with that id, which must be a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void picksGroupsForAProfilesReplyAndNoReplyLists() throws Exception {
        saveGroup("Family", alice);
        saveGroup("Work", bob);
        Activity tag = start(CreateTagActivity.getCallingIntent(app()));
        type(tag, R.id.edt_title, "Busy");
        type(tag, R.id.edt_message, "Call you later");
        // Each list box opens a chooser dialog, and tapping a group name sets that list's group.
        click(root(tag), R.id.boxReplyList);
        tap(dialog(), "Family");
        click(root(tag), R.id.boxNoReplyList);
        tap(dialog(), "Work");
        assertEquals("Family", text(tag, R.id.tvReplyList));
        assertEquals("Work", text(tag, R.id.tvNoReplyList));
        click(root(tag), R.id.imv_save);
        TagBiz saved = repo().getListTag().toBlocking().first().get(0);
        // With a group picked, the reply mode is saved as 102 and the no-reply mode as 105.
        assertEquals(102, saved.getReplyListMode());
        assertEquals("Family", saved.getReplyListGroup().getName());
        assertEquals(105, saved.getNoReplyListMode());
        assertEquals("Work", saved.getNoReplyListGroup().getName());
    }

    @Test
    public void picksGroupsInSelectGroupActivityForTheProfileForm() throws Exception {
        saveGroup("Family", alice);
        saveGroup("Work", bob);
        Activity tag = start(CreateTagActivity.getCallingIntent(app()));
        // The group checkbox is ticked before the group view's add button is used to start the
        // picker.
        click(root(tag), R.id.cb_group_contacts);
        click(tag.findViewById(R.id.group_view), R.id.imv_add);
        Intent pick = nextStarted();
        // The picker's intent is checked for one fragment after rotation before it is started for
        // real.
        assertEquals(1, fragmentsAfterRotation(pick));
        Activity select = start(pick);
        assertTrue(texts(select).containsAll(asList("Family", "Work")));
        tap(root(select), "Family");
        click(root(select), R.id.imv_add);
        assertTrue(select.isFinishing());
        Intent result = shadowOf(select).getResultIntent();
        // The ticked groups come back as a serializable list under this extra key; the cast to the
        // list type is unchecked.
        List<GroupModel> picked = (List<GroupModel>) result.getSerializableExtra("com.roxwin.android.group_list.key");
        assertEquals(1, picked.size());
        assertEquals("Family", picked.get(0).getName());
        // The picker's result is delivered to the profile form by hand, paired with the same
        // intent the form started.
        shadowOf(tag).receiveResult(pick, shadowOf(select).getResultCode(), result);
        settle();
        List<String> shown = texts(tag.findViewById(R.id.group_view));
        // After the result, Family shows once in the form's group view.
        assertEquals(1, shown.stream().filter("Family"::equals).count());
    }

    @Test
    public void picksGroupForTheDriveProfile() throws Exception {
        // The remove-ads purchase flag is set on the billing helper before the drive screen opens.
        IabUtil.getInstance(app()).setRemoveAdPurchased(true);
        saveGroup("Family", alice);
        Activity drive = start(ProfileDriveActivity.getCallingIntent(app()));
        type(drive, R.id.edt_message, "Driving, call you later");
        click(root(drive), R.id.boxReplyList);
        tap(dialog(), "Family");
        assertEquals("Family", text(drive, R.id.tvReplyList));
        // The drive screen saves from its menu item; settle lets the save reach the repository
        // before getTagDrive reads it.
        shadowOf(drive).clickMenuItem(R.id.action_save);
        settle();
        TagBiz saved = repo().getTagDrive().toBlocking().first();
        assertEquals(102, saved.getReplyListMode());
        assertEquals("Family", saved.getReplyListGroup().getName());
    }

    /**
     * SelectContactActivity is started directly: nothing in the app starts it (the group form picks
     * through the device's contacts app, as createsGroupOfPickedContactsFromTheEmptyList shows).
     */
    @Test
    public void selectContactListsTheDeviceContactsAndReturnsTheTickedOnes() throws Exception {
        Activity select = start(new Intent(app(), SelectContactActivity.class));
        // The picker lists the provider's contacts with their names and numbers.
        assertTrue(texts(select).containsAll(asList("Alice", "0901111111", "Bob")));
        tap(root(select), "Bob");
        click(root(select), R.id.imv_add);
        // The ticked contacts come back under their own extra key; the id must be the one the
        // provider returned for the second contact.
        List<ContactModel> picked = (List<ContactModel>) shadowOf(select).getResultIntent()
                .getSerializableExtra("com.roxwin.android.contact_list.key");
        assertEquals(1, picked.size());
        assertEquals(bob, picked.get(0).getId());
        assertEquals("0902222222", picked.get(0).getPhoneNumber());
    }
}
