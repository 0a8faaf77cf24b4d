/*
 * Seven constants naming save, select, add and create actions on tags, contacts and groups.
 */
package com.lorvedor.app.feature.event.tag;

public enum TagEvent {
    SAVE_TAG, SELECT_CONTACT, ADD_CONTACT, SAVE_GROUP, ADD_GROUP, SELECT_GROUP, CREATE_GROUP;
}
