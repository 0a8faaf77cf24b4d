/*
 * Checks the history screen: entries are listed newest first with contact names, the empty view
 * differs with and without pro (reached through launch), and the reply notification opens the
 * history. notifyReply sets up the reply service and calls its presenter's notification step
 * directly, then returns what was posted.
 */
package com.lorvedor.app.feature.history;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.view.View;

import com.android.providers.contacts.ContactsProvider;
import com.lorvedor.app.AppTest;
import com.lorvedor.app.data.db.schema.AaTag;
import com.lorvedor.app.feature.history.view.HistoryActivity;
import com.lorvedor.app.feature.service.TagService;
import com.lorvedor.app.feature.service.presenter.TagServicePresenter;
import com.roxwin.magicsmspro.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static com.lorvedor.app.AppRun.app;
import static com.lorvedor.app.AppRun.fragmentsAfterRotation;
import static com.lorvedor.app.AppRun.launch;
import static com.lorvedor.app.AppRun.notifications;
import static com.lorvedor.app.AppRun.repo;
import static com.lorvedor.app.AppRun.saveHistory;
import static com.lorvedor.app.AppRun.settle;
import static com.lorvedor.app.AppRun.start;
import static com.lorvedor.app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The history screen: what the app saved of the messages it sent, and the notification to it. */
public class HistoryTest extends AppTest {

    /** The reply service's last step: its presenter reads the setting and notifies (or not). */
    public static List<Notification> notifyReply(String phone, String message) throws Exception {
        TagService service = Robolectric.setupService(TagService.class);
        // The presenter is read from the service's private mPresenter field through reflection, so
        // renaming that field breaks this helper.
        Field field = TagService.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        TagServicePresenter presenter = (TagServicePresenter) field.get(service);
        // The service is set as the presenter's callback so that the presenter can post through
        // it.
        presenter.setCallback(service);
        // Only the tag's message is set, since the notification is built from the phone number and
        // the tag's message.
        AaTag tag = new AaTag();
        tag.tagMessage = message;
        presenter.showNotification(phone, tag);
        settle();
        return notifications();
    }

    @Test
    public void listsSentMessagesNewestFirstWithContactNames() throws Exception {
        // History entries only show after launch; the next test shows that without it the screen
        // asks for pro.
        launch();
        ContactsProvider.register();
        ContactsProvider.add("Anna", "0123456");
        saveHistory("0123456", "older", 1000L);
        saveHistory("0987654", "newer", 2000L);
        Activity history = start(HistoryActivity.getCallingIntent(app()));
        List<String> texts = texts(history);
        // The newer entry (time 2000) comes before the older one, and the older entry's number is
        // shown as the contact name "Anna", because a contact is registered for it.
        assertTrue(texts.indexOf("0987654") < texts.indexOf("Anna"));
        assertTrue(texts.containsAll(Arrays.asList("newer", "older")));
        assertEquals(View.GONE, history.findViewById(R.id.empty_view).getVisibility());
        assertEquals(1, fragmentsAfterRotation(HistoryActivity.getCallingIntent(app())));
    }

    @Test
    public void withoutProTheEmptyViewAsksForProAndWithProItTellsThereIsNothingYet()
            throws Exception {
        // The entry is saved before launch, so the free screen hides it and shows the pro-required
        // text instead.
        saveHistory("0123456", "kept", 1000L);
        List<String> free = texts(start(HistoryActivity.getCallingIntent(app())));
        assertTrue(free.contains(app().getString(R.string.pro_version_label_required)));
        assertFalse(free.contains("kept"));
        launch();
        // The history is cleared through the repository and waited on, so the pro screen opens
        // with no entries and shows its "no messages" title.
        repo().clearHistory().toBlocking().first();
        Activity pro = start(HistoryActivity.getCallingIntent(app()));
        assertTrue(texts(pro).contains(app().getString(R.string.history_label_no_messages_title)));
    }

    @Test
    public void replyNotificationOpensHistory() throws Exception {
        launch();
        saveHistory("0123456", "on my way", 1000L);
        List<Notification> posted = notifyReply("0123456", "on my way");
        assertEquals(1, posted.size());
        // The notification's content intent is unwrapped, and starting it must show the history
        // screen with the saved message.
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertTrue(texts(start(open)).contains("on my way"));
    }
}
