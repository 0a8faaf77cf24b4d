package com.lorvedor.app.feature.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import com.lorvedor.app.feature.service.TagService;

/**
 * Turns SMS-received broadcasts into missed-SMS events: the sender and time of the received
 * message go to TagService.
 */
public class IncomingSmsReceiver extends BroadcastReceiver {
    static final String TAG = IncomingSmsReceiver.class.getSimpleName();

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("receiver", getClass().getCanonicalName());
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The parts of one broadcast come from one sender, so the first part names the sender
            // and time for the whole message; one answer per message.
            Object[] pdus = (Object[]) bundle.get("pdus");
            if (pdus != null && pdus.length > 0) {
                SmsMessage message;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    message = SmsMessage.createFromPdu((byte[]) pdus[0], bundle.getString("format"));
                } else {
                    message = SmsMessage.createFromPdu((byte[]) pdus[0]);
                }
                if (message != null) {
                    String senderPhoneNumber = message.getOriginatingAddress();
                    Log.d(TAG, "sms: " + senderPhoneNumber);
                    TagService.startServiceForMissingSms(context, senderPhoneNumber, message.getTimestampMillis());
                }
            }
        }
    }
}
