package com.lorvedor.app.feature.history;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.providers.contacts.ContactsProvider;
import com.lorvedor.app.AppApplication;
import com.lorvedor.app.AppTest;
import com.lorvedor.app.data.db.schema.AaTag;
import com.lorvedor.app.domain.model.tag.HistoryBiz;
import com.lorvedor.app.feature.history.view.HistoryActivity;
import com.lorvedor.app.feature.service.TagService;
import com.lorvedor.app.feature.service.presenter.TagServicePresenter;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.utils.ContactUtils;
import com.roxwin.magicsmspro.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static com.lorvedor.app.AppRun.app;
import static com.lorvedor.app.AppRun.grantAll;
import static com.lorvedor.app.AppRun.settle;
import static com.lorvedor.app.AppRun.start;
import static com.lorvedor.app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The history screen: what the app saved of the messages it sent, and the notification to it. */
public class HistoryTest extends AppTest {

    /** The launcher's start: saves the default setting and, in this pro build, the pro flag. */
    public static void launch() throws Exception {
        grantAll();
        start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        shadowOf(app()).clearNextStartedActivities();
    }

    /** Saves a sent message to history as the reply service does (contact id from the number). */
    public static void save(String phone, String message, long time) {
        ContactModel contact = ContactUtils.getContactByPhone(app(), phone);
        HistoryBiz biz = new HistoryBiz();
        biz.setPhoneNumber(phone);
        biz.setMessage(message);
        biz.setTime(time);
        biz.setContactId(contact != null ? contact.getId() : null);
        ((AppApplication) app()).getApplicationComponent().tagRepository().saveHistory(biz)
                .toBlocking().first();
    }

    /** The reply service's last step: its presenter reads the setting and notifies (or not). */
    public static List<Notification> notifyReply(String phone, String message) throws Exception {
        TagService service = Robolectric.setupService(TagService.class);
        Field field = TagService.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        TagServicePresenter presenter = (TagServicePresenter) field.get(service);
        presenter.setCallback(service);
        AaTag tag = new AaTag();
        tag.tagMessage = message;
        presenter.showNotification(phone, tag);
        settle();
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }

    @Test
    public void listsSentMessagesNewestFirstWithContactNames() throws Exception {
        launch();
        ContactsProvider.register();
        ContactsProvider.add("Anna", "0123456");
        save("0123456", "older", 1000L);
        save("0987654", "newer", 2000L);
        Activity history = start(HistoryActivity.getCallingIntent(app()));
        List<String> texts = texts(history);
        assertTrue(texts.indexOf("0987654") < texts.indexOf("Anna"));
        assertTrue(texts.containsAll(Arrays.asList("newer", "older")));
        assertEquals(View.GONE, history.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void withoutProTheEmptyViewAsksForProAndWithProItTellsThereIsNothingYet()
            throws Exception {
        save("0123456", "kept", 1000L);
        List<String> free = texts(start(HistoryActivity.getCallingIntent(app())));
        assertTrue(free.contains(app().getString(R.string.pro_version_label_required)));
        assertFalse(free.contains("kept"));
        launch();
        ((AppApplication) app()).getApplicationComponent().tagRepository().clearHistory()
                .toBlocking().first();
        Activity pro = start(HistoryActivity.getCallingIntent(app()));
        assertTrue(texts(pro).contains(app().getString(R.string.history_label_no_messages_title)));
    }

    @Test
    public void replyNotificationOpensHistory() throws Exception {
        launch();
        save("0123456", "on my way", 1000L);
        List<Notification> posted = notifyReply("0123456", "on my way");
        assertEquals(1, posted.size());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertTrue(texts(start(open)).contains("on my way"));
    }
}
