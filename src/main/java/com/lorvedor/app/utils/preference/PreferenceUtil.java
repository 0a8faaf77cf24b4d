/*
 * Offers typed getters and setters over one lazily created instance, each reading or writing a
 * fixed key through PreferenceHelper. When a key was never written, the getter returns a default:
 * null account name, vehicle mode off, 5 short digits, 13 long digits, ignore-repeated mode 1 and
 * sim 0.
 */
package com.lorvedor.app.utils.preference;

import android.content.Context;

public class PreferenceUtil {
    private static PreferenceUtil instance;
    private PreferenceHelper preference;

    private PreferenceUtil(Context context) {
        preference = PreferenceHelper.getInstance(context);
    }

    /**
     * This is not synchronized, and only the first caller's context is used, since later context
     * arguments are ignored once the instance exists.
     */
    public static PreferenceUtil getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceUtil(context);
        }
        return instance;
    }


    public void setAccountName(String accountName) {
        preference.putString("accountName", accountName);
    }

    public String getAccountName() {
        return preference.getString("accountName", null);
    }

    public void setInVehicleMode(boolean mode) {
        preference.putBoolean("in_vehicle_mode", mode);
    }

    public boolean isInVehicleMode() {
        return preference.getBoolean("in_vehicle_mode", false);
    }

    /**
     * The value is stored as given, with no range check and no comparison against the long digits
     * value.
     */
    public void setShortDigits(int length) {
        preference.putInt("short_digits", length);
    }

    public int getShortDigits() {
        return preference.getInt("short_digits", 5);
    }

    public void setLongDigits(int longDigits) {
        preference.putInt("long_digits", longDigits);
    }

    public int getLongDigits() {
        return preference.getInt("long_digits", 13);
    }

    public void setIgnoreRepeated(int mode) {
        preference.putInt("ignore_repeated", mode);
    }

    public int getIgnoreRepeated() {
        return preference.getInt("ignore_repeated", 1);
    }

    public void setSim(int sim) {
        preference.putInt("sim", sim);
    }

    public int getSim() {
        return preference.getInt("sim", 0);
    }
}
