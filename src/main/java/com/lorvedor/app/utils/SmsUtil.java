/*
 * Sends one text to a number, split into as many SMS parts as needed, choosing the sending SIM by
 * subscription id when it can. An empty message sends nothing, and any exception is printed and
 * reported to Firebase Crash instead of being thrown.
 */
package com.lorvedor.app.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import com.lorvedor.app.utils.preference.PreferenceUtil;
import com.google.firebase.crash.FirebaseCrash;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SmsUtil {

    public static void sendSms(Context context, int simCardId, String phoneNo, String message){
        try {

            if (!TextUtils.isEmpty(message)) {
                SmsManager smsManager = null;

                // Before Android 5.1, or with SIM id 0, the default SMS manager sends. Otherwise
                // the id is taken as a subscription id and is used only if it is currently active
                // and READ_PHONE_STATE is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && simCardId != 0) {
                    List<Integer> simCardList = new ArrayList<>();
                    if (EasyPermissions.hasPermissions(context, android.Manifest.permission.READ_PHONE_STATE)) {
                        SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
                        List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                        for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                            int subscriptionId = subscriptionInfo.getSubscriptionId();
                            simCardList.add(subscriptionId);
                        }
                        if (simCardList.contains(simCardId)) {
                            smsManager = SmsManager.getSmsManagerForSubscriptionId(simCardId);
                        } else {
                            smsManager = SmsManager.getDefault();
                            // A stored id that is not active is replaced by the default manager's
                            // subscription id, so later sends and history records use that SIM.
                            PreferenceUtil.getInstance(context).setSim(smsManager.getSubscriptionId());
                        }
                    } else {
                        smsManager = SmsManager.getDefault();
                    }
                } else {
                    smsManager = SmsManager.getDefault();
                }
                // divideMessage splits text longer than one SMS into parts, and
                // sendMultipartTextMessage sends them as one concatenated message with no sent or
                // delivery callbacks.
                ArrayList<String> parts = smsManager.divideMessage(message);
                if(parts!=null && !parts.isEmpty()) {
                    smsManager.sendMultipartTextMessage(phoneNo, null, parts, null, null);
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrash.report(ex);
        }
    }
}
