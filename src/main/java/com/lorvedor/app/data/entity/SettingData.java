package com.lorvedor.app.data.entity;

/**
 * App settings as stored by DiskAppDataStore: Gson writes and reads this class under the
 * "setting" key, so its field names are the stored names.
 */
public class SettingData {

    private boolean showNotification;

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }
}
