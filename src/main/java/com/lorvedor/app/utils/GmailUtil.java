package com.lorvedor.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.lorvedor.app.utils.preference.PreferenceUtil;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.util.ExponentialBackOff;
import com.google.api.services.gmail.Gmail;
import com.google.api.services.gmail.GmailScopes;
import com.google.api.services.gmail.model.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * A singleton holding the Google account credential used to send mail through the Gmail API,
 * with the Gmail send scope only. init must run before getCredential returns a credential.
 */
public class GmailUtil {
    /**
     * System property that, when set, replaces Gmail's root URL (e.g. a local stand-in server).
     */
    public static final String ROOT_URL_PROPERTY = "gmail.root_url";

    private static GmailUtil mInstance = null;

    private GoogleAccountCredential mCredential;

    private GmailUtil() {
    }

    public static GmailUtil getInstance() {
        if (mInstance == null) {
            mInstance = new GmailUtil();
        }
        return mInstance;
    }

    /**
     * Builds the credential on the first call only, with the account name stored in settings
     * selected when there is one. Later calls keep the credential and its selected account.
     */
    public void init(Context context) {
        if (mCredential == null) {
            mCredential = GoogleAccountCredential.usingOAuth2(context.getApplicationContext(),
                    Collections.singletonList(GmailScopes.GMAIL_SEND))
                    .setBackOff(new ExponentialBackOff());
            String accountName = PreferenceUtil.getInstance(context).getAccountName();
            if (!TextUtils.isEmpty(accountName)) {
                mCredential.setSelectedAccountName(accountName);
            }
        }
    }

    /**
     * Null until init has run.
     */
    public GoogleAccountCredential getCredential() {
        return mCredential;
    }

    /**
     * A plain-text email from one address to one address.
     */
    public static MimeMessage createEmail(String to, String from, String subject, String bodyText)
            throws MessagingException {
        Session session = Session.getDefaultInstance(new Properties(), null);
        MimeMessage email = new MimeMessage(session);
        email.setFrom(new InternetAddress(from));
        email.addRecipient(javax.mail.Message.RecipientType.TO, new InternetAddress(to));
        email.setSubject(subject);
        email.setText(bodyText);
        return email;
    }

    /**
     * Sends the email as the raw, URL-safe Base64 message of users.messages.send for userId
     * ("me" is the credential's account).
     */
    public static Message sendMessage(Gmail service, String userId, MimeMessage email)
            throws MessagingException, IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        email.writeTo(buffer);
        Message message = new Message();
        message.setRaw(Base64.encodeToString(buffer.toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP));

        return service.users().messages().send(userId, message).execute();
    }
}
