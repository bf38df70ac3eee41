/*
 * Shows the device's contacts on swipeable tabs, filters them from a search box, and backs them up
 * to and restores them from a vCard file on external storage. loadContacts reads the contacts
 * provider into two shared static lists. BackupTask turns those lists into one card per name and
 * number and writes them with ez-vcard. RestoreTask reads that file back through restoreFromFile
 * and inserts each card whose first number is not yet on the device. Both tasks and the static
 * helpers use appContext, which onCreate sets, so onCreate must run before either task is
 * executed.
 */
package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity;

import android.app.ProgressDialog;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import d.e.b.a.a.f_2;
import d.e.b.a.a.g_2;
import d.e.b.a.a.i_2;
import d.e.b.a.a.p;
import d.e.b.a.f.a.gf0;

import ezvcard.Ezvcard;
import ezvcard.VCard;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.R;
import app.ui.adapter.ContactsAdapter;
import app.ui.adapter.ContactsPagerAdapter;
import app.ui.contacts.ContactsFragment;
import app.ui.contacts.EmojiContactsFragment;
import app.ui.listener.HomeAdListener;
import contact.model.Contact;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Activity that also serves as the click listener for the three header buttons; most state is
 * static so the nested tasks and the fragments can reach it without a reference to the instance.
 */
public class Home_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Full path of the backup file; set by the constructor, so BackupTask writes to whatever the
     * last created instance stored, while RestoreTask builds the same path on its own.
     */
    public static String backupPath;
    public static EditText searchText;
    /**
     * Holds the raw text of the file being restored, each line followed by a newline;
     * restoreFromFile replaces it on every call.
     */
    public static StringBuilder vcfBuffer;
    public static ContactsPagerAdapter pagerAdapter;
    /**
     * Set to each device contact in turn while restoreFromFile compares numbers, so it ends as the
     * last contact compared.
     */
    public static Contact currentContact;
    /**
     * The card most recently built by BackupTask for the current backup run.
     */
    public static VCard currentVCard;
    /**
     * The card restoreFromFile is currently matching against the device contacts.
     */
    public static VCard parsedCard;
    /**
     * Set to the activity in onCreate; the content resolver calls, progress dialogs and toasts all
     * go through it, so they need onCreate to have run.
     */
    public static Context appContext;
    public FrameLayout adContainer;
    public i_2 adView;
    public ImageView backupButton;
    public ImageView cancelButton;
    public ImageView contactButton;
    public ImageView emojiButton;
    /**
     * True while the search box holds focus; the focus, text and cancel handlers read it to decide
     * whether the cancel button shows.
     */
    public boolean searchFocused = false;
    public LinearLayout searchLayout;
    public static View topLayout;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Cards for the next backup; BackupTask clears and refills it on each run.
     */
    public static Collection<VCard> vCards = new ArrayList<>();
    /**
     * Appended to each name copied into uniqueContacts, but containsContact resets it to empty
     * right before every append, so the copied names equal the originals.
     */
    public static String suffix = "";
    /**
     * One entry per phone number of every contact that has a number, in provider order.
     */
    public static ArrayList<Contact> allContacts = new ArrayList<>();
    /**
     * allContacts without repeated name and number pairs, ordered by first character as
     * loadContacts builds it.
     */
    public static ArrayList<Contact> uniqueContacts = new ArrayList<>();

    /**
     * Runs before onCreate, so backupPath and a fresh vcfBuffer are in place by the time any
     * button or task is used.
     */
    public Home_Activity() {
        backupPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ContactEmoji/vcards.vcf";
        vcfBuffer = new StringBuilder();
    }

    /**
     * Adds one device contact as a single batch: a raw contact, a name row and a phone row. The
     * two data rows use withValueBackReference to index size, which is 0 here, so they take the id
     * produced by the first insert in the same batch. Failures are printed and not rethrown, so
     * callers cannot tell whether the insert worked.
     */
    public static void insertContact(String name, String phoneNumber) {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        int size = operations.size();
        operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).withValue("account_type", null).withValue("account_type", null).build());
        operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference("raw_contact_id", size).withValue("mimetype", "vnd.android.cursor.item/name").withValue("data1", name).build());
        operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference("raw_contact_id", size).withValue("mimetype", "vnd.android.cursor.item/phone_v2").withValue("data1", phoneNumber).withValue("data2", 2).build());
        try {
            appContext.getContentResolver().applyBatch("com.android.contacts", operations);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (OperationApplicationException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Rebuilds both static lists from the contacts provider. Each contact with has_phone_number
     * above zero gets its phone rows queried by contact id, one Contact per row. uniqueContacts is
     * then filled in three passes, and every pass skips a name and number pair already added, so a
     * pair listed twice appears once.
     */
    public static void loadContacts() {
        allContacts.clear();
        uniqueContacts.clear();
        Cursor query = appContext.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        // A null cursor or zero rows skips straight to the sort passes, which then find nothing
        // and leave both lists empty.
        if ((query != null ? query.getCount() : 0) > 0) {
            while (query != null && query.moveToNext()) {
                String contactId = query.getString(query.getColumnIndex("_id"));
                String displayName = query.getString(query.getColumnIndex("display_name"));
                if (query.getInt(query.getColumnIndex("has_phone_number")) > 0) {
                    Cursor phoneQuery = appContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
                    // Phone rows are read for this contact only; each number becomes its own
                    // entry, so a contact with two numbers appears twice.
                    while (phoneQuery.moveToNext()) {
                        allContacts.add(new Contact(phoneQuery.getString(phoneQuery.getColumnIndex("data1")), displayName, phoneQuery.getString(phoneQuery.getColumnIndex("photo_uri")), Boolean.FALSE));
                    }
                    phoneQuery.close();
                }
            }
        }
        if (query != null) {
            query.close();
        }
        // names starting with a digit first, then letters, then everything else
        for (int digit = 0; digit < 10; digit++) {
            for (int i = 0; i < allContacts.size(); i++) {
                // digit + 48 turns 0 to 9 into the character codes of '0' to '9', so a name like
                // 7Eleven is taken on pass 7. The containsContact check runs before the add and
                // resets suffix, so the appended suffix is empty.
                if (allContacts.get(i).displayName.charAt(0) == digit + 48 && !containsContact(allContacts.get(i).displayName, allContacts.get(i).phoneNumber)) {
                    uniqueContacts.add(new Contact(allContacts.get(i).phoneNumber, allContacts.get(i).displayName + suffix, allContacts.get(i).photoUri, Boolean.FALSE));
                }
            }
        }
        // letter + 97 and letter + 65 give the lower and upper case of the same letter, so both
        // cases share one pass and keep provider order within it. Example: bob, Alice, 2Pac and #x
        // come out as 2Pac, Alice, bob, #x.
        for (int letter = 0; letter < 26; letter++) {
            for (int i = 0; i < allContacts.size(); i++) {
                if ((allContacts.get(i).displayName.startsWith(Character.toString((char) (letter + 97))) || allContacts.get(i).displayName.startsWith(Character.toString((char) (letter + 65)))) && !containsContact(allContacts.get(i).displayName, allContacts.get(i).phoneNumber)) {
                    uniqueContacts.add(new Contact(allContacts.get(i).phoneNumber, allContacts.get(i).displayName + suffix, allContacts.get(i).photoUri, Boolean.FALSE));
                }
            }
        }
        // Final pass picks up every remaining pair, such as names starting with symbols or emoji;
        // pairs already placed by the earlier passes are skipped by containsContact.
        for (int i = 0; i < allContacts.size(); i++) {
            if (!containsContact(allContacts.get(i).displayName, allContacts.get(i).phoneNumber)) {
                uniqueContacts.add(new Contact(allContacts.get(i).phoneNumber, allContacts.get(i).displayName + suffix, allContacts.get(i).photoUri, Boolean.FALSE));
            }
        }
    }

    /**
     * Writes every unique name and number pair on the device to the backup file while a
     * non-cancelable dialog is shown. Like any AsyncTask it is executed from the main thread, and
     * onPreExecute builds its dialog on appContext, so onCreate must have run.
     */
    public static class BackupTask extends AsyncTask<String, Void, String> {
        public ProgressDialog progressDialog;

        @Override // android.os.AsyncTask
        public String doInBackground(String... params) {
            // Cleared first so cards from an earlier backup are not written again.
            Home_Activity.vCards.clear();
            Home_Activity.loadContacts();
            // One card per unique pair, holding only the formatted name and one telephone number;
            // no photo is written.
            for (int i = 0; i < Home_Activity.uniqueContacts.size(); i++) {
                Home_Activity.currentVCard = new VCard();
                Home_Activity.currentVCard.setFormattedName(Home_Activity.uniqueContacts.get(i).displayName);
                Home_Activity.currentVCard.addTelephoneNumber(Home_Activity.uniqueContacts.get(i).phoneNumber);
                Home_Activity.vCards.add(Home_Activity.currentVCard);
            }
            try {
                String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                File folder = new File(absolutePath + "/ContactEmoji");
                // Makes sure the ContactEmoji folder exists before writing into it; the result of
                // mkdir is not checked.
                if (!folder.exists()) {
                    folder.mkdir();
                }
                File backupFile = new File(Home_Activity.backupPath);
                // An existing backup is deleted first, so the new file holds only the current
                // contacts.
                if (backupFile.exists()) {
                    backupFile.delete();
                }
                // Serialises the whole collection into one file; an IOException here makes the
                // task return null.
                Ezvcard.write(Home_Activity.vCards).go(backupFile);
                Log.e("name", "Success...");
            } catch (IOException e) {
                Log.e("name", e.getMessage());
                e.printStackTrace();
                return null;
            }
            return "Executed";
        }

        // result is null when the file could not be written
        @Override // android.os.AsyncTask
        public void onPostExecute(String result) {
            // Runs on the main thread after doInBackground, so the dialog shown in onPreExecute
            // can be dismissed here.
            this.progressDialog.dismiss();
            Toast.makeText(Home_Activity.appContext, result != null ? "Backup Successfully..." : "Cant backup", Toast.LENGTH_SHORT).show();
        }

        @Override // android.os.AsyncTask
        public void onPreExecute() {
            this.progressDialog = new ProgressDialog(Home_Activity.appContext, R.style.MyAlertDialogStyle);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setMessage("Please Wait Backup your contacts...");
            this.progressDialog.show();
        }

        @Override // android.os.AsyncTask
        public void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Linear search of uniqueContacts for an entry whose name and number both equal the arguments,
     * by exact, case-sensitive string comparison. It also resets suffix to empty on every call,
     * and loadContacts appends suffix right after this check. Example: with Ann / 123 present, Ann
     * / 123 returns TRUE, but ann / 123 or Ann / 124 returns FALSE.
     */
    public static Boolean containsContact(String name, String phoneNumber) {
        suffix = "";
        for (int i = 0; i < uniqueContacts.size(); i++) {
            if (uniqueContacts.get(i).displayName.equals(name) && uniqueContacts.get(i).phoneNumber.equals(phoneNumber)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Reads a vCard file, parses every card, and inserts each card whose first telephone number
     * text equals no phone number already on the device. It runs on RestoreTask's background
     * thread, so the screen refresh is posted to the main thread. Any exception is logged and
     * rethrown wrapped in a RuntimeException.
     */
    public static void restoreFromFile(File file) {
        try {
            vcfBuffer = new StringBuilder();
            String readLine = "";
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            // Reads until readLine returns null; the loop is left only through the return below or
            // an exception.
            while (true) {
                readLine = bufferedReader.readLine();
                if (readLine != null) {
                    vcfBuffer.append(readLine);
                    vcfBuffer.append("\n");
                } else {
                    bufferedReader.close();
                    // Parses the whole buffer at once; all() yields every card found, possibly
                    // none, and then nothing is inserted and no refresh happens.
                    List<VCard> cards = Ezvcard.parse(vcfBuffer.toString()).all();
                    // The device contacts are loaded once, before the loop, so a number inserted
                    // for one card is not seen while later cards in the same file are checked.
                    loadContacts();
                    Boolean restoredAny = Boolean.FALSE;
                    for (int i = 0; i < cards.size(); i++) {
                        parsedCard = cards.get(i);
                        // Stays null unless some device contact matches, so null means the card is
                        // new.
                        Boolean alreadyExists = null;
                        for (int j = 0; j < allContacts.size(); j++) {
                            Contact contact = allContacts.get(j);
                            currentContact = contact;
                            // Compares only the first telephone number as exact text, so 555 1234
                            // and 5551234 count as different. A card without any number makes
                            // get(0) throw, which ends the whole restore through the catch below;
                            // contacts already inserted remain.
                            if (contact.phoneNumber.equals(parsedCard.getTelephoneNumbers().get(0).getText())) {
                                alreadyExists = Boolean.TRUE;
                            }
                        }
                        Log.e("temp", parsedCard.getFormattedName().getValue() + "<==");
                        if (alreadyExists == null) {
                            Log.e("HELLO", parsedCard.getFormattedName().getValue() + "<==");
                            insertContact(parsedCard.getFormattedName().getValue(), parsedCard.getTelephoneNumbers().get(0).getText());
                            restoredAny = Boolean.TRUE;
                        }
                    }
                    // The tabs are refreshed only when at least one contact was inserted;
                    // otherwise their lists are left as they were.
                    if (restoredAny) {
                        // The lists and their views belong to the main thread, not the task's.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                        // Rebuilds the contacts tab in order: search text cleared, both of its
                        // lists emptied, reloaded from the device, adapter notified, then
                        // swipeRefresh told to stop refreshing.
                        ContactsFragment contactsFragment = (ContactsFragment) pagerAdapter.getItem(0);
                        ContactsFragment.isFirstLoad = Boolean.FALSE;
                        Context context = appContext;
                        searchText.setText("");
                        ContactsFragment.allContacts.clear();
                        ContactsFragment.filteredContacts.clear();
                        contactsFragment.loadContacts(context);
                        ContactsFragment.adapter.notifyDataSetChanged();
                        ContactsFragment.swipeRefresh.setRefreshing(false);
                        // Same sequence for the emoji tab, whose source list is emojiContacts.
                        EmojiContactsFragment emojiContactsFragment = (EmojiContactsFragment) pagerAdapter.getItem(1);
                        EmojiContactsFragment.isFirstLoad = false;
                        Context context2 = appContext;
                        searchText.setText("");
                        EmojiContactsFragment.allContacts.clear();
                        EmojiContactsFragment.emojiContacts.clear();
                        emojiContactsFragment.loadContacts(context2);
                        EmojiContactsFragment.adapter.notifyDataSetChanged();
                        EmojiContactsFragment.swipeRefresh.setRefreshing(false);
                            }
                        });
                    }
                    return;
                }
            }
        } catch (Exception e) {
            // Logs the message with a fixed prefix before the exception is rethrown.
            StringBuilder message = new StringBuilder("helloError");
            message.append(e.getMessage());
            Log.e("hello", message.toString());
            // RestoreTask tells the user
            throw new RuntimeException(e);
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        BackPressHelper.onBack();
        finish();
    }

    /**
     * Sets up the screen in this order: full-screen window and layout, the view placed in
     * ad_view_container sized from the screen, the static context, the header buttons and search
     * box, the three tabs with their pager, and finally the search handlers. appContext,
     * searchText, topLayout and pagerAdapter are assigned here, so the static restore and backup
     * code relies on this method having run.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.home_activity);
        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        c.q.a.j(this, new HomeAdListener(this));
        p.a configBuilder = c.q.a.h().a();
        configBuilder.c(1);
        configBuilder.b("G");
        c.q.a.q(configBuilder.a());
        i_2 bannerView = new i_2(getApplicationContext());
        this.adView = bannerView;
        bannerView.setAdUnitId(Splash.bannerAdUnitId);
        this.adContainer.addView(this.adView);
        f_2.a requestBuilder = new f_2.a();
        f_2 adRequest = new f_2(requestBuilder);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Screen width in dp, pixels divided by density: 1080 px at density 3.0 gives 360.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        Context applicationContext = getApplicationContext();
        g_2 adSize = g_2.i;
        Handler handler = gf0.b;
        // Stays -1 if the context, resources, display metrics or configuration are missing, and
        // the size then falls back to the preset g_2.q below.
        int screenHeight = -1;
        if (applicationContext != null) {
            Resources resources = applicationContext.getApplicationContext() != null ? applicationContext.getApplicationContext().getResources() : applicationContext.getResources();
            if (resources != null) {
                DisplayMetrics screenMetrics = resources.getDisplayMetrics();
                if (screenMetrics != null) {
                    Configuration configuration = resources.getConfiguration();
                    if (configuration != null) {
                        // screen height in dp for the current orientation
                        screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
                    }
                }
            }
        }
        if (screenHeight == -1) {
            adSize = g_2.q;
        } else {
            // banner height follows the width, capped at 15% of the screen height (90dp at most), 50dp at least
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15f));
            // Height tiers by width in dp: up to 432 scales 50 per 320; 433 to 526 is a fixed 68;
            // 527 to 632 scales 60 per 468; 633 to 655 is a fixed 81; wider scales 90 per 728.
            // Example: 360 wide on a 640 tall screen gives round(56.25) = 56, under the cap of
            // min(90, 96) = 90, so 56. On a 300 tall screen the cap is 45, and the floor lifts the
            // result to 50.
            if (adWidth <= 655) {
                int bannerHeight = adWidth <= 632 ? adWidth <= 526 ? adWidth <= 432 ? Math.round((adWidth / 320.0f) * 50.0f) : 68 : Math.round((adWidth / 468.0f) * 60.0f) : 81;
                adSize = new g_2(adWidth, Math.max(Math.min(bannerHeight, maxHeight), 50));
            } else {
                // Example: 800 wide gives round(98.9) = 99, which the cap cuts to at most 90.
                adSize = new g_2(adWidth, Math.max(Math.min(Math.round((adWidth / 728.0f) * 90.0f), maxHeight), 50));
            }
        }
        adSize.d_4 = true;
        this.adView.setAdSize(adSize);
        this.adView.a(adRequest);
        appContext = this;
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        this.emojiButton = (ImageView) findViewById(R.id.emoji_btn);
        LinearLayout toolLayout = (LinearLayout) findViewById(R.id.tool);
        this.contactButton = (ImageView) findViewById(R.id.contact_btn);
        this.backupButton = (ImageView) findViewById(R.id.backup_btn);
        this.cancelButton = (ImageView) findViewById(R.id.cancel);
        this.searchLayout = (LinearLayout) findViewById(R.id.layout_search);
        topLayout = findViewById(R.id.layout_top);
        this.emojiButton.setOnClickListener(this);
        this.contactButton.setOnClickListener(this);
        this.backupButton.setOnClickListener(this);
        searchText = (EditText) findViewById(R.id.search_text);
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        LinearLayout headerLayout = (LinearLayout) findViewById(R.id.header_layout);
        try {
            // On API 24 and above, StrictMode's disableDeathOnFileUriExposure is called by
            // reflection because it is not part of the public API; a failure is only printed and
            // onCreate carries on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    StrictMode.class.getMethod("disableDeathOnFileUriExposure", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            StringBuilder message = new StringBuilder("message::");
            message.append(e2.getMessage());
            Log.e("Exception", message.toString());
        }
        TabLayout tabLayout = this.tabLayout;
        TabLayout.Tab contactsTab = tabLayout.newTab();
        contactsTab.setText("CONTACTS");
        // Passing getTabCount() == 0 selects only the first tab added, so CONTACTS starts
        // selected.
        tabLayout.addTab(contactsTab, tabLayout.getTabCount() == 0);
        TabLayout tabLayout2 = this.tabLayout;
        TabLayout.Tab emojiTab = tabLayout2.newTab();
        emojiTab.setText("EMOJI");
        tabLayout2.addTab(emojiTab, tabLayout2.getTabCount() == 0);
        TabLayout tabLayout3 = this.tabLayout;
        TabLayout.Tab backupTab = tabLayout3.newTab();
        backupTab.setText("BACKUP");
        tabLayout3.addTab(backupTab, tabLayout3.getTabCount() == 0);
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The adapter is built with the tab count, three here, and stored statically so
        // restoreFromFile and the text watcher can fetch its fragments.
        ContactsPagerAdapter contactsPagerAdapter = new ContactsPagerAdapter(this, getSupportFragmentManager(), this.tabLayout.getTabCount());
        pagerAdapter = contactsPagerAdapter;
        this.viewPager.setAdapter(contactsPagerAdapter);
        ViewPager viewPager = this.viewPager;
        // Keeps the tab strip in step when the user swipes pages; the tab listener below does the
        // reverse and moves the pager when a tab is tapped.
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout);
        viewPager.addOnPageChangeListener(pageChangeListener);
        TabLayout tabLayout4 = this.tabLayout;
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Home_Activity.this.viewPager.setCurrentItem(tab.getPosition());
                if (tab.getPosition() == 0) {
                    Home_Activity.this.emojiButton.setImageResource(R.drawable.ic_emojis);
                    Home_Activity.this.contactButton.setImageResource(R.drawable.ic_contact_press);
                    Home_Activity.this.backupButton.setImageResource(R.drawable.ic_backup_contact);
                } else if (tab.getPosition() == 1) {
                    Home_Activity.this.emojiButton.setImageResource(R.drawable.ic_emojis_press);
                    Home_Activity.this.contactButton.setImageResource(R.drawable.ic_contact);
                    Home_Activity.this.backupButton.setImageResource(R.drawable.ic_backup_contact);
                } else if (tab.getPosition() == 2) {
                    Home_Activity.this.emojiButton.setImageResource(R.drawable.ic_emojis);
                    Home_Activity.this.contactButton.setImageResource(R.drawable.ic_contact);
                    Home_Activity.this.backupButton.setImageResource(R.drawable.ic_backup_contact_press);
                }
            }
        };
        tabLayout4.addOnTabSelectedListener(tabListener);
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (Home_Activity.this.searchFocused) {
                    InputMethodManager inputMethodManager = (InputMethodManager) Home_Activity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View currentFocus = Home_Activity.this.getCurrentFocus();
                    if (currentFocus == null) {
                        currentFocus = new View(Home_Activity.this);
                    }
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    Home_Activity.this.searchFocused = false;
                }
                Home_Activity.searchText.setText("");
                Home_Activity.this.cancelButton.setVisibility(View.GONE);
            }
        });
        searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public void onFocusChange(View view, boolean hasFocus) {
                if (Home_Activity.this.searchLayout.getVisibility() != View.VISIBLE) {
                    return;
                }
                if (hasFocus) {
                    if (!Home_Activity.this.searchFocused) {
                        if (Home_Activity.searchText.getText().toString().equals("")) {
                            Home_Activity.this.cancelButton.setVisibility(View.GONE);
                        } else {
                            Home_Activity.this.cancelButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Home_Activity.this.cancelButton.setVisibility(View.VISIBLE);
                    }
                    Home_Activity.this.searchFocused = true;
                    return;
                }
                if (Home_Activity.searchText.getText().toString().equals("")) {
                    Home_Activity.this.cancelButton.setVisibility(View.GONE);
                } else {
                    Home_Activity.this.cancelButton.setVisibility(View.VISIBLE);
                }
                Home_Activity.this.searchFocused = false;
                ((InputMethodManager) Home_Activity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!Home_Activity.this.searchFocused) {
                    if (Home_Activity.searchText.getText().toString().equals("")) {
                        Home_Activity.this.cancelButton.setVisibility(View.GONE);
                    } else {
                        Home_Activity.this.cancelButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    Home_Activity.this.cancelButton.setVisibility(View.VISIBLE);
                }
                ContactsPagerAdapter currentAdapter = Home_Activity.pagerAdapter;
                Home_Activity home_Activity = Home_Activity.this;
                Fragment fragment = (Fragment) currentAdapter.instantiateItem(home_Activity.viewPager, home_Activity.viewPager.getCurrentItem());
                if (Home_Activity.this.viewPager.getCurrentItem() == 0) {
                    ContactsFragment contactsFragment = (ContactsFragment) fragment;
                    String query = Home_Activity.searchText.getText().toString();
                    ContactsFragment.allContacts.clear();
                    // An empty query shows the whole source list again rather than an empty
                    // result.
                    if (query.equals("")) {
                        ContactsFragment.adapter = new ContactsAdapter(contactsFragment.getContext(), ContactsFragment.filteredContacts, contactsFragment.frameView);
                    } else {
                        for (int i = 0; i < ContactsFragment.filteredContacts.size(); i++) {
                            // Pattern.quote makes the query literal and CASE_INSENSITIVE ignores
                            // case, so find() is a plain substring test: an matches Dan and ANNA
                            // but not Bob, and a.b matches only the text a.b. Entries with
                            // favorite set never appear in the results.
                            if (Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE).matcher(ContactsFragment.filteredContacts.get(i).displayName).find() && !ContactsFragment.filteredContacts.get(i).favorite) {
                                ContactsFragment.allContacts.add(ContactsFragment.filteredContacts.get(i));
                            }
                        }
                        ContactsFragment.adapter = new ContactsAdapter(contactsFragment.getContext(), ContactsFragment.allContacts, contactsFragment.frameView);
                    }
                    contactsFragment.indexRecycler.setAdapter(ContactsFragment.adapter);
                    return;
                }
                if (Home_Activity.this.viewPager.getCurrentItem() == 1) {
                    EmojiContactsFragment emojiContactsFragment = (EmojiContactsFragment) fragment;
                    String query2 = Home_Activity.searchText.getText().toString();
                    EmojiContactsFragment.allContacts.clear();
                    if (query2.equals("")) {
                        EmojiContactsFragment.adapter = new ContactsAdapter(emojiContactsFragment.getContext(), EmojiContactsFragment.emojiContacts, emojiContactsFragment.frameView);
                    } else {
                        for (int i = 0; i < EmojiContactsFragment.emojiContacts.size(); i++) {
                            EmojiContactsFragment.emojiContacts.get(i).displayName.substring(0, 1);
                            // Same literal, case-insensitive substring test as on the contacts
                            // tab, applied to the emoji list.
                            if (Pattern.compile(Pattern.quote(query2), Pattern.CASE_INSENSITIVE).matcher(EmojiContactsFragment.emojiContacts.get(i).displayName).find() && !EmojiContactsFragment.emojiContacts.get(i).favorite) {
                                EmojiContactsFragment.allContacts.add(EmojiContactsFragment.emojiContacts.get(i));
                            }
                        }
                        EmojiContactsFragment.adapter = new ContactsAdapter(emojiContactsFragment.getContext(), EmojiContactsFragment.allContacts, emojiContactsFragment.frameView);
                    }
                    EmojiContactsFragment.emojiRecycler.setAdapter(EmojiContactsFragment.adapter);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.backup_btn) {
            if (id != R.id.contact_btn) {
                if (id != R.id.emoji_btn) {
                    return;
                }
                this.viewPager.setCurrentItem(1, true);
                this.emojiButton.setImageResource(R.drawable.ic_emojis_press);
                this.contactButton.setImageResource(R.drawable.ic_contact);
                this.backupButton.setImageResource(R.drawable.ic_backup_contact);
                return;
            }
            this.viewPager.setCurrentItem(0, true);
            this.emojiButton.setImageResource(R.drawable.ic_emojis);
            this.contactButton.setImageResource(R.drawable.ic_contact_press);
            this.backupButton.setImageResource(R.drawable.ic_backup_contact);
            return;
        }
        this.viewPager.setCurrentItem(2, true);
        this.emojiButton.setImageResource(R.drawable.ic_emojis);
        this.contactButton.setImageResource(R.drawable.ic_contact);
        this.backupButton.setImageResource(R.drawable.ic_backup_contact_press);
    }

    /**
     * Restores contacts from the backup file on a background thread behind a non-cancelable
     * dialog. It looks for ContactEmoji/vcards.vcf under external storage, the same location
     * backupPath names, and reports a missing file or any failure through a toast posted to the
     * main thread.
     */
    public static class RestoreTask extends AsyncTask<String, Void, String> {
        public ProgressDialog progressDialog;

        @Override // android.os.AsyncTask
        public String doInBackground(String... params) {
            View view = Home_Activity.topLayout;
            try {
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "ContactEmoji/vcards.vcf");
                if (file.exists()) {
                    // Any exception from restoreFromFile, including the RuntimeException it
                    // rethrows, lands in the catch below and becomes the Cant restore toast.
                    Home_Activity.restoreFromFile(file);
                } else {
                    showToast("No BACKUP Available!!!");
                    return null;
                }
            } catch (Exception e) {
                showToast("Cant restore");
                return null;
            }
            // Returned whenever restoreFromFile finishes, even if every card was already on the
            // device and nothing was inserted.
            return "Executed";
        }

        // toasts can only be shown from the main thread
        private static void showToast(final String text) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Home_Activity.appContext, text, Toast.LENGTH_SHORT).show();
                }
            });
        }

        // result is null when nothing was restored; its toast above has said why
        @Override // android.os.AsyncTask
        public void onPostExecute(String result) {
            // The dialog is dismissed whether or not anything was restored.
            this.progressDialog.dismiss();
            if (result != null) {
                Toast.makeText(Home_Activity.appContext, "Contacts Restored Succesfully!!!", Toast.LENGTH_SHORT).show();
            }
        }

        @Override // android.os.AsyncTask
        public void onPreExecute() {
            this.progressDialog = new ProgressDialog(Home_Activity.appContext, R.style.MyAlertDialogStyle);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setMessage("Please Wait Restore your contacts...");
            this.progressDialog.show();
        }

        @Override // android.os.AsyncTask
        public void onProgressUpdate(Void... values) {
        }
    }
}
