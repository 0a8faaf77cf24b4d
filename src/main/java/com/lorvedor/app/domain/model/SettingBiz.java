/*
 * Plain holder for one flag; showNotification is false until set, the boolean default.
 */
package com.lorvedor.app.domain.model;

/**
 * Domain form of the app settings.
 */
public class SettingBiz {

    private boolean showNotification;

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }
}
