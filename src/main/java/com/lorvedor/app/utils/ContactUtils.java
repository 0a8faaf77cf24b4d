package com.lorvedor.app.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.lorvedor.app.domain.model.tag.ContactBiz;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.model.contact.ContactModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the device contacts through the ContactsContract provider. A contact is returned with one
 * phone number (its first one); contacts without a phone number are left out. Ids are the
 * ContactsContract contact ids as strings. Needs the READ_CONTACTS permission.
 */
public class ContactUtils {

    private static final String[] PHONE_PROJECTION = new String[]{
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
    };

    private static final String[] LOOKUP_PROJECTION = new String[]{
            ContactsContract.PhoneLookup._ID,
            ContactsContract.PhoneLookup.DISPLAY_NAME,
            ContactsContract.PhoneLookup.PHOTO_URI,
            ContactsContract.PhoneLookup.NUMBER,
    };

    /**
     * Every contact that has a phone number, sorted by name. Returns an empty list when the
     * provider gives no cursor.
     */
    public static List<ContactModel> query(Context context) {
        return queryPhones(context, null, null);
    }

    /**
     * The contact a picker returned (a ContactsContract.Contacts uri). Returns an empty list when
     * the uri resolves to no contact or the contact has no phone number.
     */
    public static List<ContactModel> query(Context context, Uri contactUri) {
        List<ContactModel> results = new ArrayList<>();
        String contactId = null;
        Cursor cursor = context.getContentResolver().query(contactUri,
                new String[]{ContactsContract.Contacts._ID}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    contactId = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        if (contactId != null) {
            results = queryPhones(context,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    new String[]{contactId});
        }
        return results;
    }

    /**
     * The contact with the given contact id, or null when there is none (or it has no phone
     * number).
     */
    public static ContactModel getContactById(Context context, String contactId) {
        List<ContactModel> contacts = queryPhones(context,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                new String[]{contactId});
        return contacts.isEmpty() ? null : contacts.get(0);
    }

    /**
     * Same lookup as getContactById, returned as a domain ContactBiz.
     */
    public static ContactBiz getContactBizById(Context context, String contactId) {
        return new TagModelDataMapper().transform(getContactById(context, contactId));
    }

    /**
     * The contact whose number matches the given one (the provider's phone-number matching, so
     * "+84 90 123 4567" finds "0901234567" where the provider considers them equal). The returned
     * model carries the stored number. Null when nothing matches or the number is empty.
     */
    public static ContactModel getContactByPhone(Context context, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber));
        ContactModel contactModel = null;
        Cursor cursor = context.getContentResolver().query(uri, LOOKUP_PROJECTION, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    contactModel = contact(cursor, cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
        }
        return contactModel;
    }

    /**
     * Reads phone rows matching the selection (values bound through selectionArgs) and keeps the
     * first row of each contact.
     */
    private static List<ContactModel> queryPhones(Context context, String selection, String[] selectionArgs) {
        List<ContactModel> results = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                PHONE_PROJECTION, selection, selectionArgs,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        if (cursor != null) {
            try {
                Set<String> seenIds = new HashSet<>();
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    if (id == null || !seenIds.add(id)) {
                        continue;
                    }
                    results.add(contact(cursor, id));
                }
            } finally {
                cursor.close();
            }
        }
        return results;
    }

    /**
     * The contact of the cursor's row: name, photo uri and number in columns 1 to 3.
     */
    private static ContactModel contact(Cursor cursor, String id) {
        ContactModel contactModel = new ContactModel();
        contactModel.setId(id);
        contactModel.setName(cursor.getString(1));
        contactModel.setPhotoUri(cursor.getString(2));
        contactModel.setPhoneNumber(cursor.getString(3));
        return contactModel;
    }
}
