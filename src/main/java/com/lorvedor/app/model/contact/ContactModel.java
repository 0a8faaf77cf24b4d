package com.lorvedor.app.model.contact;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.pchmn.materialchips.model.ChipInterface;

import java.io.Serializable;

/**
 * A device contact with one phone number. The id is the ContactsContract contact id. It is a
 * chip of the contact input, and Serializable so it can travel in a Bundle.
 */
public class ContactModel implements ChipInterface, Serializable {
    private String id;
    private String name;
    private String photoUri;
    private String phoneNumber;
    private boolean checked;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Selection state in the contact list; not stored.
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * Flips the checked state.
     */
    public void toggle() {
        checked = !checked;
    }

    @Override
    public Uri getAvatarUri() {
        return TextUtils.isEmpty(photoUri) ? null : Uri.parse(photoUri);
    }

    @Override
    public Drawable getAvatarDrawable() {
        return null;
    }

    @Override
    public String getLabel() {
        return name;
    }

    @Override
    public String getInfo() {
        return phoneNumber;
    }
}
