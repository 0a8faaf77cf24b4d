/*
 * Detects missed calls from phone-state broadcasts by keeping call progress in static fields
 * between deliveries. RINGING records the caller and hands the number to ControlUtil for ringtone
 * handling. OFFHOOK marks the call as answered. IDLE then decides: a ring with no offhook in
 * between is reported to TagService as a missed call. Every IDLE also restores the ringer mode.
 * Because the state is static, it lasts only as long as the process does.
 */
package com.lorvedor.app.feature.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.lorvedor.app.feature.service.TagService;
import com.lorvedor.app.utils.ControlUtil;
import com.lorvedor.app.utils.RingtoneUtil;

public class IncomingCallReceiver extends BroadcastReceiver {
    static final String TAG = IncomingCallReceiver.class.getSimpleName();
    /**
     * Set on each RINGING and cleared only when a missed call is reported, so after an answered
     * call it stays true until the next ring.
     */
    static boolean ring = false;
    static boolean callReceived = false;
    static String callerPhoneNumber = "";

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("receiver", getClass().getCanonicalName());
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (state != null) {
            if (TelephonyManager.EXTRA_STATE_RINGING.equalsIgnoreCase(state)) {
                ring = true;
                // A new ring resets the answered flag, so an earlier answered call cannot hide
                // this one being missed.
                callReceived = false;
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // Bundle.getString yields null when the extra is absent, so callerPhoneNumber
                    // may be null here and later in the missed-call report.
                    callerPhoneNumber = bundle.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
                    ControlUtil.handleRingTone(context, callerPhoneNumber, System.currentTimeMillis());
                }
            } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equalsIgnoreCase(state)) {
                callReceived = true;
            } else if (TelephonyManager.EXTRA_STATE_IDLE.equalsIgnoreCase(state)) {
                // Trace RINGING → IDLE: callReceived is false, so a missed call is reported. Trace
                // RINGING → OFFHOOK → IDLE: callReceived is true, so nothing is reported.
                if (ring == true && callReceived == false) {
                    ring = false;
                    Log.d(TAG, "miss call: " + callerPhoneNumber);
                    TagService.startServiceForMissingCall(context, callerPhoneNumber, System.currentTimeMillis());
                }
                // Cleared so the next call sequence starts unanswered.
                callReceived = false;
                Log.d(TAG, "restore ringtone");
                // Runs on every IDLE, whether the call was missed, answered or outgoing.
                RingtoneUtil.restoreModeRingtone(context);
            }
        }
    }
}
