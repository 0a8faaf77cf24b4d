/*
 * Receives requests to show the user a notification for a phone number and tag.
 */
package com.lorvedor.app.feature.service.presenter;

import com.lorvedor.app.data.db.schema.AaTag;

public interface TagServiceCallback {
    void showNotificationToUser(String phone, AaTag tag);
}
