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

/**
 * Stand-in for the device's contacts provider (the system ContactsProvider2 behind
 * ContactsContract.AUTHORITY), which Robolectric lacks. The app does not register it: tests and
 * runs call {@link #register()}, then put contacts in with {@link #add(String, String)}. It holds
 * them in an in-memory SQLite database and answers the ContactsContract reads the app makes:
 * Contacts (the list and one contact by id), CommonDataKinds.Phone (phone rows, filtered by the
 * caller's selection and selectionArgs) and PhoneLookup by number (matched with
 * PhoneNumberUtils.compare). Contacts have no photos: the photo columns are null. Writes through
 * the ContentResolver are not supported.
 */
public class ContactsProvider extends ContentProvider {

    private static final int CONTACTS = 1;
    private static final int CONTACT_ID = 2;
    private static final int CONTACT_LOOKUP_ID = 3;
    private static final int PHONES = 4;
    private static final int PHONE_ID = 5;
    private static final int PHONE_LOOKUP = 6;

    private static final String CONTACTS_VIEW = "(SELECT _id, display_name, NULL AS photo_id,"
            + " NULL AS photo_uri, NULL AS photo_thumb_uri, CAST(_id AS TEXT) AS lookup,"
            + " (SELECT COUNT(*) > 0 FROM phones WHERE phones.contact_id = contacts._id) AS has_phone_number"
            + " FROM contacts)";

    private static final String PHONES_VIEW = "(SELECT phones._id AS _id, contact_id,"
            + " contacts.display_name AS display_name, NULL AS photo_id, NULL AS photo_uri,"
            + " NULL AS photo_thumb_uri, number AS data1, '" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
            + "' AS mimetype, " + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE + " AS data2"
            + " FROM phones JOIN contacts ON contacts._id = phones.contact_id)";

    private static final String LOOKUP_VIEW = "(SELECT contacts._id AS _id, phones._id AS data_id,"
            + " contacts.display_name AS display_name, NULL AS photo_id, NULL AS photo_uri,"
            + " NULL AS photo_thumb_uri, number, " + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE + " AS type"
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
        mMatcher.addURI(authority, "contacts", CONTACTS);
        mMatcher.addURI(authority, "contacts/#", CONTACT_ID);
        mMatcher.addURI(authority, "contacts/lookup/*/#", CONTACT_LOOKUP_ID);
        mMatcher.addURI(authority, "data/phones", PHONES);
        mMatcher.addURI(authority, "data/phones/#", PHONE_ID);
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
            case CONTACTS:
                builder.setTables(CONTACTS_VIEW);
                break;
            case CONTACT_ID:
            case CONTACT_LOOKUP_ID:
                builder.setTables(CONTACTS_VIEW);
                builder.appendWhere("_id = " + Long.parseLong(uri.getLastPathSegment()));
                break;
            case PHONES:
                builder.setTables(PHONES_VIEW);
                break;
            case PHONE_ID:
                builder.setTables(PHONES_VIEW);
                builder.appendWhere("_id = " + Long.parseLong(uri.getLastPathSegment()));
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
        switch (mMatcher.match(uri)) {
            case CONTACTS:
                return ContactsContract.Contacts.CONTENT_TYPE;
            case CONTACT_ID:
            case CONTACT_LOOKUP_ID:
                return ContactsContract.Contacts.CONTENT_ITEM_TYPE;
            case PHONES:
                return ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE;
            case PHONE_ID:
                return ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
            default:
                return null;
        }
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
