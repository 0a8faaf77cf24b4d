/*
 * Stand-in for the device's contacts provider (the system ContactsProvider2 behind
 * ContactsContract.AUTHORITY), which Robolectric lacks. The app does not register it: tests and
 * runs call {@link #register()}, then put contacts in with {@link #add(String, String)}. It holds
 * them in an in-memory SQLite database and answers the ContactsContract reads the app makes:
 * Contacts (one contact by id), CommonDataKinds.Phone (phone rows, filtered by the
 * caller's selection and selectionArgs) and PhoneLookup by number (matched with
 * PhoneNumberUtils.compare). Contacts have no photos: the photo columns are null. Writes through
 * the ContentResolver are not supported.
 */
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactsProvider extends ContentProvider {

    private static final int CONTACT_ID = 1;
    private static final int PHONES = 2;
    private static final int PHONE_LOOKUP = 3;

    private static final String PHONES_VIEW = "(SELECT contact_id,"
            + " contacts.display_name AS display_name, NULL AS photo_uri, number AS data1"
            + " FROM phones JOIN contacts ON contacts._id = phones.contact_id)";

    private static final String LOOKUP_VIEW = "(SELECT contacts._id AS _id, phones._id AS data_id,"
            + " contacts.display_name AS display_name, NULL AS photo_uri, number"
            + " FROM phones JOIN contacts ON contacts._id = phones.contact_id)";

    private static ContactsProvider sCurrent;

    private final UriMatcher mMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private SQLiteDatabase mDatabase;

    /**
     * Installs a new, empty provider under ContactsContract.AUTHORITY for the current Robolectric
     * run (Robolectric.setupContentProvider, reached by reflection since this class is built with
     * the app, which does not link Robolectric). The contacts of an earlier registration are dropped.
     */
    public static void register() {
        // The provider of an earlier run is replaced; its database is closed.
        if (sCurrent != null) {
            sCurrent.mDatabase.close();
        }
        try {
            Class.forName("org.robolectric.Robolectric")
                    .getMethod("setupContentProvider", Class.class, String.class)
                    .invoke(null, ContactsProvider.class, ContactsContract.AUTHORITY);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot register the contacts stand-in", e);
        }
    }

    /**
     * Adds a contact with one phone number to the registered provider.
     *
     * @return the new contact's id
     */
    public static String add(String name, String phone) {
        SQLiteDatabase db = sCurrent.mDatabase;
        ContentValues contact = new ContentValues();
        contact.put("display_name", name);
        long id = db.insertOrThrow("contacts", null, contact);
        ContentValues phoneRow = new ContentValues();
        phoneRow.put("contact_id", id);
        phoneRow.put("number", phone);
        db.insertOrThrow("phones", null, phoneRow);
        return String.valueOf(id);
    }

    @Override
    public boolean onCreate() {
        String authority = ContactsContract.AUTHORITY;
        mMatcher.addURI(authority, "contacts/#", CONTACT_ID);
        mMatcher.addURI(authority, "data/phones", PHONES);
        mMatcher.addURI(authority, "phone_lookup/*", PHONE_LOOKUP);
        mDatabase = SQLiteDatabase.create(null);
        mDatabase.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT)");
        mDatabase.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " contact_id INTEGER NOT NULL, number TEXT)");
        sCurrent = this;
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        switch (mMatcher.match(uri)) {
            case CONTACT_ID:
                builder.setTables("contacts");
                builder.appendWhere("_id = " + Long.parseLong(uri.getLastPathSegment()));
                break;
            case PHONES:
                builder.setTables(PHONES_VIEW);
                break;
            case PHONE_LOOKUP:
                builder.setTables(LOOKUP_VIEW);
                builder.appendWhere("data_id IN (" + TextUtils.join(",", matchingPhones(uri.getLastPathSegment())) + ")");
                break;
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return builder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
    }

    /** Ids of the phone rows whose number matches the given one. */
    private List<Long> matchingPhones(String number) {
        List<Long> ids = new ArrayList<>();
        Cursor cursor = mDatabase.rawQuery("SELECT _id, number FROM phones", null);
        try {
            while (cursor.moveToNext()) {
                if (PhoneNumberUtils.compare(number, cursor.getString(1))) {
                    ids.add(cursor.getLong(0));
                }
            }
        } finally {
            cursor.close();
        }
        return ids;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("use ContactsProvider.add");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
