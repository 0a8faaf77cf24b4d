package com.lorvedor.app.utils;

import android.content.Context;
import android.media.AudioManager;

public class RingtoneUtil {

    /**
     * Applies a tag's ring choice to the whole device: five streams muted and a silent ringer when
     * isOffRing (a vibrating one when only the ring is off), normal ringer and those streams
     * unmuted otherwise. Changes last until changed
     * again. Failures, e.g. SecurityException when silencing without Do Not Disturb access on
     * newer Android, are only logged.
     */
    public static void setupModeRingtone(Context context,boolean isOffRing,boolean isOffVibrate) {
        try {
            AudioManager amanager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (amanager != null) {
                if (isOffRing) {
                    if (isOffVibrate) {
                        // Tat chuong
                        android.util.Log.d("Ringtone","silent");
                        amanager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                        amanager.setStreamMute(AudioManager.STREAM_SYSTEM, true);
                        amanager.setStreamMute(AudioManager.STREAM_NOTIFICATION, true);
                        amanager.setStreamMute(AudioManager.STREAM_ALARM, true);
                        amanager.setStreamMute(AudioManager.STREAM_RING, true);
                        amanager.setStreamMute(AudioManager.STREAM_MUSIC, true);
                    } else {
                        // Chi rung chuong
                        android.util.Log.d("Ringtone","vibrate");
                        amanager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                        amanager.setStreamMute(AudioManager.STREAM_SYSTEM, true);
                        amanager.setStreamMute(AudioManager.STREAM_NOTIFICATION, true);
                        amanager.setStreamMute(AudioManager.STREAM_ALARM, true);
                        amanager.setStreamMute(AudioManager.STREAM_RING, true);
                        amanager.setStreamMute(AudioManager.STREAM_MUSIC, true);
                    }
                } else {
                    // Chuong binh thuong
                    android.util.Log.d("Ringtone","Normal");
                    amanager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    amanager.setStreamMute(AudioManager.STREAM_SYSTEM, false);
                    amanager.setStreamMute(AudioManager.STREAM_NOTIFICATION, false);
                    amanager.setStreamMute(AudioManager.STREAM_ALARM, false);
                    amanager.setStreamMute(AudioManager.STREAM_RING, false);
                    amanager.setStreamMute(AudioManager.STREAM_MUSIC, false);
                }
            }
        } catch (Exception e) {
            Log.d(e.getMessage());
        }
    }

    /**
     * Returns to normal ringer mode and unmutes the same five streams.
     */
    public static void restoreModeRingtone(Context context) {
        setupModeRingtone(context,false, false);
    }
}
