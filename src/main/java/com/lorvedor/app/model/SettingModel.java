package com.lorvedor.app.model;

/**
 * View-layer settings. Only the notification flag is kept.
 */
public class SettingModel {
    private boolean showNotification;

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }
}
