/*
 * Performs the scheduled send when an alarm or job fires. AlarmReceiver and MyJobService call
 * startServiceForSchedule, which enqueues work, and onHandleWork asks AlarmServicePresenter for
 * the schedule by id. The presenter answers through the callback methods sendMessage and
 * setNextAlert. sendMessage either texts each contact and each group member through SmsUtil on the
 * SIM stored in preferences, or starts a Gmail send on an AsyncTask; it can post a notification
 * per recipient and then records history for purchasers. Dependencies are injected in onCreate, so
 * the presenter exists before any work is handled.
 */
package com.lorvedor.app.feature.notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;
import android.text.TextUtils;

import com.lorvedor.app.AppApplication;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.notification.presenter.AlarmServiceCallback;
import com.lorvedor.app.feature.notification.presenter.AlarmServicePresenter;
import com.lorvedor.app.internal.di.component.ApplicationComponent;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.history.HistoryModel;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.lorvedor.app.utils.GmailUtil;
import com.lorvedor.app.utils.Log;
import com.lorvedor.app.utils.NotifyManager;
import com.lorvedor.app.utils.SmsUtil;
import com.lorvedor.app.utils.preference.PreferenceUtil;
import com.lorvedor.app.utils.purchase.IabUtil;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.gmail.Gmail;
import com.google.api.services.gmail.model.Message;
import com.roxwin.magicsmspro.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

public class AlarmService extends JobIntentService implements AlarmServiceCallback {

    /**
     * OAuth scope that permits sending mail only.
     */
    private static final String[] SCOPES = {"https://www.googleapis.com/auth/gmail.send"};

    @Inject
    AlarmServicePresenter mPresenter;

    public static void startServiceForSchedule(Context context, long scheduleId) {
        Log.d("start alarm", "start alarm service do send message");
        Intent intent = new Intent();
        intent.setAction(Common.Intent.ACTION_SEND_MESSAGE);
        intent.putExtra(Common.KeyExtra.SCHEDULE_ID_KEY, scheduleId);
        // Job id 3 keys this work for JobIntentService, and every enqueue from this method uses
        // the same id.
        enqueueWork(context, AlarmService.class, 3, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection happens once per service instance, before any onHandleWork call, so mPresenter
        // is set for every queued item.
        getApplicationComponent().inject(this);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Log.d("onHandleIntent alarm service");

        // Binds the presenter's callback to this instance before each request, because the
        // presenter answers through sendMessage and setNextAlert.
        mPresenter.setCallback(this);

        String action = intent.getAction();
        // Yields -1 when the extra is missing, and the value is passed to the presenter unchanged.
        long scheduleId = intent.getLongExtra(Common.KeyExtra.SCHEDULE_ID_KEY, -1);

        // An intent with any other action, or none, does nothing.
        if (action != null && action.equals(Common.Intent.ACTION_SEND_MESSAGE)) {
            mPresenter.getSchedule(scheduleId);
        }
    }

    @Override
    public void sendMessage(boolean isShowNotification, ScheduleModel scheduleModel) {
        // The type picks the channel: SMS uses contacts and groups, while Gmail uses the to, from,
        // subject and message fields. Any other type sends nothing but still reaches saveHistory.
        List<ContactModel> contacts = scheduleModel.getContacts();
        List<GroupModel> groups = scheduleModel.getGroups();
        int messageType = scheduleModel.getType();

        // SMS schedule
        if (Common.Schedule.Type.SMS == messageType) {
            // Send to contact
            if (contacts != null && !contacts.isEmpty()) {
                Log.d("schedule to contact " + contacts.toString());
                for (ContactModel contactModel : contacts) {
                    // One notification per contact, naming the contact or, when the name is blank,
                    // the phone number.
                    if (isShowNotification) {
                        String title = getString(R.string.scheduled_message_sent);
                        String message;
                        if (!TextUtils.isEmpty(contactModel.getName())) {
                            message = String.format(getString(R.string.sent_to), contactModel.getName(), scheduleModel.getMessage());
                        } else {
                            message = String.format(getString(R.string.sent_to), contactModel.getPhoneNumber(), scheduleModel.getMessage());
                        }
                        NotifyManager.showNotification(getApplicationContext(), title, message);
                    }

                    // Read for each recipient, so the SIM used is the one stored at send time.
                    int sim = PreferenceUtil.getInstance(getApplicationContext()).getSim();
                    SmsUtil.sendSms(getApplicationContext(), sim, contactModel.getPhoneNumber(), scheduleModel.getMessage());
                }
            }

            // Send to group
            if (groups != null && !groups.isEmpty()) {
                Log.d("schedule to group " + groups.toString());

                for (GroupModel groupModel : groups) {
                    if (isShowNotification) {
                        String title = getString(R.string.scheduled_message_sent);
                        String message;
                        if (!TextUtils.isEmpty(groupModel.getName())) {
                            message = String.format(getString(R.string.sent_to), groupModel.getName(), scheduleModel.getMessage());
                        } else {
                            message = String.format(getString(R.string.sent_to), groupModel.getMessage(), scheduleModel.getMessage());
                        }
                        NotifyManager.showNotification(getApplicationContext(), title, message);
                    }

                    int sim = PreferenceUtil.getInstance(getApplicationContext()).getSim();

                    // A group with a null contact list still gets its notification but sends no
                    // SMS.
                    if (groupModel.getContacts() != null) {
                        for (ContactModel contactModel : groupModel.getContacts()) {
                            SmsUtil.sendSms(getApplicationContext(), sim, contactModel.getPhoneNumber(), scheduleModel.getMessage());
                        }
                    }
                }
            }
        } else if (Common.Schedule.Type.GMAIL == messageType) {
            // Gmail schedule
            if (isShowNotification) {
                String title = getString(R.string.scheduled_gmail_message_sent);
                String message = String.format(getString(R.string.sent_to), scheduleModel.getTo(), scheduleModel.getSubject());
                NotifyManager.showNotification(getApplicationContext(), title, message);
            }

            // execute returns at once, so saveHistory below runs before the email is actually
            // sent, and a failed send is only logged.
            new MakeRequestTask(scheduleModel).execute();
        }

        // Runs for every type, after the sends have been started.
        saveHistory(scheduleModel);
    }

    @Override
    public void setNextAlert() {
        // The next alarm is computed 60 seconds after this call, so calculateNextAlert judges
        // which one-off schedules have expired from that later moment.
        new Handler().postDelayed(() -> AlarmUtil.getInstance(getApplicationContext()).setNextAlert(getApplicationContext()), 60 * 1000);
    }

    protected ApplicationComponent getApplicationComponent() {
        // Casts the application, so this service requires the app's Application class to be
        // AppApplication.
        return ((AppApplication) getApplication()).getApplicationComponent();
    }

    @SuppressLint("StaticFieldLeak")
    private class MakeRequestTask extends AsyncTask<Void, Void, String> {
        private Exception mLastError = null;
        private ScheduleModel mScheduleModel;

        MakeRequestTask(ScheduleModel scheduleModel) {
            mScheduleModel = scheduleModel;
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                return sendMessage(mScheduleModel);
            } catch (Exception e) {
                mLastError = e;
                // Cancelling makes onCancelled run instead of onPostExecute, and onCancelled is
                // where mLastError gets reported.
                cancel(true);
                return null;
            }
        }

        @Override
        protected void onPostExecute(String output) {
            // Null covers both a failure caught inside sendMessage and a response without a
            // message.
            if (output == null) {
                Log.d("No results returned.");
            } else {
                Log.d("Sent email");
            }
        }

        @Override
        protected void onCancelled() {
            if (mLastError != null) {
                // Each error kind is only logged, and nothing retries the send.
                if (mLastError instanceof GooglePlayServicesAvailabilityIOException) {
                    Log.e("Error of GooglePlayServicesAvailabilityIOException");
                } else if (mLastError instanceof UserRecoverableAuthIOException) {
                    Log.e("Error of UserRecoverableAuthIOException");
                } else {
                    Log.e("The following error occurred:\n" + mLastError.getMessage());
                }
            } else {
                Log.e("Request cancelled.");
            }
        }


        /**
         * Send email
         *
         * @param scheduleModel schedule model
         * @return message id
         */
        private String sendMessage(ScheduleModel scheduleModel) {
            // Builds a fresh Gmail client from the shared credential on every call. Messaging and
            // IO exceptions are caught here and return null, so they end in onPostExecute, not
            // onCancelled.
            // A process started by the alarm has not opened the schedule or settings screen, so
            // the credential is built here from the stored account.
            GmailUtil.getInstance().init(getApplicationContext());
            GoogleAccountCredential mCredential = GmailUtil.getInstance().getCredential();
            HttpTransport transport = AndroidHttp.newCompatibleTransport();
            JsonFactory jsonFactory = JacksonFactory.getDefaultInstance();
            // The root URL can be overridden through a system property whose name comes from
            // GmailUtil, and defaults to the library's standard Gmail endpoint.
            Gmail mService = new Gmail.Builder(transport, jsonFactory, mCredential)
                    .setApplicationName("Magic SMS")
                    .setRootUrl(System.getProperty(GmailUtil.ROOT_URL_PROPERTY, Gmail.DEFAULT_ROOT_URL))
                    .build();

            try {
                MimeMessage mimeMessage = GmailUtil.createEmail(scheduleModel.getTo(), scheduleModel.getFrom(), scheduleModel.getSubject(), scheduleModel.getMessage());
                // "me" is the Gmail API alias for the authenticated account.
                Message message = GmailUtil.sendMessage(mService, "me", mimeMessage);
                Log.e("Sent gmail ==========================");
                return message != null ? message.getId() : null;
            } catch (MessagingException | IOException e) {
                e.printStackTrace();
                Log.e("Not sent gmail ==========================");
            }

            return null;
        }
    }

    private void saveHistory(ScheduleModel scheduleModel) {
        // History is kept only when the remove-ads purchase is recorded; otherwise nothing is
        // saved.
        boolean isPro = IabUtil.getInstance(getApplicationContext()).isRemoveAdPurchased();
        if (isPro) {
            // Only direct contacts are recorded: group members and Gmail recipients produce no
            // history rows, and an empty list is still passed to the presenter.
            List<ContactModel> contacts = scheduleModel.getContacts();

            List<HistoryModel> historyModels = new ArrayList<>();
            if (contacts != null && !contacts.isEmpty()) {
                for (ContactModel contactModel : contacts) {
                    HistoryModel historyModel = new HistoryModel();
                    // Each row is stamped when the history is built, not when the SMS is
                    // delivered.
                    historyModel.setTime(System.currentTimeMillis());
                    historyModel.setMessage(scheduleModel.getMessage());
                    historyModel.setPhoneNumber(contactModel.getPhoneNumber());
                    historyModel.setContactId(contactModel.getId());
                    historyModel.setSimConfig(PreferenceUtil.getInstance(getApplicationContext()).getSim());
                    historyModels.add(historyModel);
                }
            }

            mPresenter.saveHistory(historyModels);
        }
    }
}
