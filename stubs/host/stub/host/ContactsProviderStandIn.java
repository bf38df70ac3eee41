// Stands in for the system contacts provider (authority com.android.contacts), which Robolectric lacks.
package stub.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

/**
 * Answers only four paths from an in-memory SQLite database and ignores the projection and sort
 * order passed to query, unlike the system contacts provider, which honours both.
 */
public class ContactsProviderStandIn extends ContentProvider {
    static final String AUTHORITY = "com.android.contacts";
    static final String NAME = "vnd.android.cursor.item/name", PHONE = "vnd.android.cursor.item/phone_v2";
    static final int CONTACTS = 1, PHONES = 2, DATA = 3, RAW = 4;
    static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        MATCHER.addURI(AUTHORITY, "contacts", CONTACTS);
        MATCHER.addURI(AUTHORITY, "data/phones", PHONES);
        MATCHER.addURI(AUTHORITY, "data", DATA);
        MATCHER.addURI(AUTHORITY, "raw_contacts", RAW);
    }
    private SQLiteDatabase db;

    /** Registers the provider for com.android.contacts and fills it from a JSON seed file. */
    public static ContactsProviderStandIn install(File seed) {
        ContactsProviderStandIn p = Robolectric.setupContentProvider(ContactsProviderStandIn.class, AUTHORITY);
        try {
            JSONArray list = new JSONArray(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < list.length(); i++) {
                JSONObject c = list.getJSONObject(i);
                long raw = ContentUris.parseId(p.insert(Uri.parse("content://" + AUTHORITY + "/raw_contacts"), new ContentValues()));
                p.insert(Uri.parse("content://" + AUTHORITY + "/data"), row(raw, NAME, c.getString("name")));
                JSONArray phones = c.getJSONArray("phones");
                for (int j = 0; j < phones.length(); j++) {
                    ContentValues v = row(raw, PHONE, phones.getString(j));
                    v.put("data2", 2);
                    p.insert(Uri.parse("content://" + AUTHORITY + "/data"), v);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("cannot seed contacts from " + seed, e);
        }
        return p;
    }

    private static ContentValues row(long raw, String mimetype, String data1) {
        ContentValues v = new ContentValues();
        v.put("raw_contact_id", raw);
        v.put("mimetype", mimetype);
        v.put("data1", data1);
        return v;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER,"
                + " contact_id INTEGER, mimetype TEXT, data1 TEXT, data2 TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        switch (MATCHER.match(uri)) {
            case CONTACTS: // display_name from the name row, has_phone_number from phone rows
                return db.rawQuery("SELECT r._id AS _id,"
                        + " (SELECT data1 FROM data d WHERE d.raw_contact_id = r._id AND d.mimetype = ? ORDER BY d._id LIMIT 1) AS display_name,"
                        + " EXISTS (SELECT 1 FROM data d WHERE d.raw_contact_id = r._id AND d.mimetype = ?) AS has_phone_number"
                        + " FROM raw_contacts r ORDER BY r._id", new String[]{NAME, PHONE});
            case PHONES: // the app's selection and args are passed through after the mimetype filter
                String[] all = new String[1 + (args == null ? 0 : args.length)];
                all[0] = PHONE;
                if (args != null) System.arraycopy(args, 0, all, 1, args.length);
                return db.rawQuery("SELECT _id, contact_id, data1, data2, NULL AS photo_uri FROM data WHERE mimetype = ?"
                        + (selection == null ? "" : " AND (" + selection + ")") + " ORDER BY _id", all);
            default:
                return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id;
        switch (MATCHER.match(uri)) {
            case RAW: // account values are not kept
                id = db.insert("raw_contacts", "_id", new ContentValues());
                break;
            // Each raw contact becomes its own contact in this stub, while the system provider
            // aggregates raw contacts into contacts with their own ids.
            case DATA: // contact_id = raw_contact_id
                ContentValues v = new ContentValues(values);
                v.put("contact_id", v.getAsLong("raw_contact_id"));
                id = db.insert("data", null, v);
                break;
            default:
                return null;
        }
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return MATCHER.match(uri) == DATA ? db.update("data", values, selection, args) : 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Deletes nothing and reports zero rows in this stub, unlike the system provider, which
        // removes the matching rows.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Gives no MIME type in this stub, unlike the system provider, which returns a contacts
        // MIME type for the paths it serves.
        return null;
    }
}
