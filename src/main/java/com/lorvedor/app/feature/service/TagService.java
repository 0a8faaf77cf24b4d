/*
 * Background worker that handles missed calls and missed SMS queued through its two static
 * starters, passing each to ControlUtil together with the injected TagServicePresenter. The
 * presenter is injected in onCreate from the application component. Each job registers this
 * service as the presenter's callback before any handling, so the presenter can request a user
 * notification through showNotificationToUser. That callback names the contact for the phone
 * number when one is found and falls back to the raw number otherwise.
 */
package com.lorvedor.app.feature.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;

import com.lorvedor.app.AppApplication;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.data.db.schema.AaTag;
import com.lorvedor.app.feature.service.presenter.TagServiceCallback;
import com.lorvedor.app.feature.service.presenter.TagServicePresenter;
import com.lorvedor.app.internal.di.component.ApplicationComponent;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.utils.ContactUtils;
import com.lorvedor.app.utils.ControlUtil;
import com.lorvedor.app.utils.NotifyManager;
import com.roxwin.magicsmspro.R;

import javax.inject.Inject;

public class TagService extends JobIntentService implements TagServiceCallback {

    @Inject
    TagServicePresenter mPresenter;

    @Override
    public void onCreate() {
        super.onCreate();
        getApplicationComponent().inject(this);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // This is set at the start of every job, so the callback is in place before ControlUtil
        // hands the presenter any work.
        mPresenter.setCallback(this);
        String action = intent.getAction();
        Bundle bundle = intent.getExtras();
        // Work without extras is dropped, and an absent time extra reads as 0. An action matching
        // neither constant is ignored, and actions are compared without regard to case.
        if (bundle != null) {
            String missingPhoneNumber = bundle.getString(Common.KeyExtra.MISSING_PHONE_KEY);
            long missingTime = bundle.getLong(Common.KeyExtra.MISSING_TIME_KEY);
            if (Common.IntentString.ACTION_MISSING_CALL.equalsIgnoreCase(action)) {
                ControlUtil.handleMissingCall(getApplicationContext(), mPresenter, missingPhoneNumber, missingTime);
            } else if (Common.IntentString.ACTION_MISSING_SMS.equalsIgnoreCase(action)) {
                ControlUtil.handleMissingSms(getApplicationContext(), mPresenter, missingPhoneNumber, missingTime);
            }
        }
    }

    @Override
    public void showNotificationToUser(String phoneNumber, AaTag tag) {
        ContactModel contact = ContactUtils.getContactByPhone(getApplicationContext(), phoneNumber);
        String notificationTitle = getString(R.string.auto_message_sent);
        String notificationMessage;
        // The sent_to format takes two arguments: first the contact's name, or the phone number
        // when no contact matches, then the tag's message text.
        if (contact == null) {
            notificationMessage = String.format(getString(R.string.sent_to), phoneNumber, tag.tagMessage);

        } else {
            notificationMessage = String.format(getString(R.string.sent_to), contact.getName(), tag.tagMessage);
        }
        NotifyManager.showNotification(getApplicationContext(), notificationTitle, notificationMessage);
    }

    /**
     * Queues work for a missed call from the given number; does nothing if the number is empty.
     */
    public static void startServiceForMissingCall(Context context, String phoneNumber, long time) {
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            Intent intent = new Intent();
            intent.setAction(Common.IntentString.ACTION_MISSING_CALL);
            Bundle bundle = new Bundle();
            bundle.putString(Common.KeyExtra.MISSING_PHONE_KEY, phoneNumber);
            bundle.putLong(Common.KeyExtra.MISSING_TIME_KEY, time);
            intent.putExtras(bundle);
            // Both starters use job id 1, because JobIntentService expects a single id for all
            // work queued to the same service class.
            enqueueWork(context, TagService.class, 1, intent);
        }
    }

    /**
     * Queues work for a missed SMS from the given number; does nothing if the number is empty.
     */
    public static void startServiceForMissingSms(Context context, String phoneNumber, long time) {
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            Intent intent = new Intent();
            intent.setAction(Common.IntentString.ACTION_MISSING_SMS);
            Bundle bundle = new Bundle();
            bundle.putString(Common.KeyExtra.MISSING_PHONE_KEY, phoneNumber);
            bundle.putLong(Common.KeyExtra.MISSING_TIME_KEY, time);
            intent.putExtras(bundle);
            enqueueWork(context, TagService.class, 1, intent);
        }
    }

    protected ApplicationComponent getApplicationComponent() {
        // Throws ClassCastException if the running Application is not an AppApplication.
        return ((AppApplication) getApplication()).getApplicationComponent();
    }

}
