/*
 * Runs Home_Activity under Robolectric on the contacts provider that StartApp.prepare sets up. It
 * checks the pager and its tab buttons, the order and index sections of the contact list, the
 * emoji-only list, search and pull-to-refresh. It also covers row decoration, the hand-off to the
 * rename screen, vCard backup, share, restore and Back. Most assertions read the static lists,
 * adapters and flags that ContactsFragment and EmojiContactsFragment expose, so each test resets
 * them before it builds a fresh Home.
 */
package fun.dev.emojicontacteditor.emojicontactmaker.musical.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.adapter.ContactViewHolder;
import app.ui.adapter.ContactsAdapter;
import app.ui.contacts.ContactsFragment;
import app.ui.contacts.EmojiContactsFragment;
import contact.model.Contact;
import ezvcard.Ezvcard;
import ezvcard.VCard;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.BackPressHelper;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.Edit_Emoji_Rename;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.Home_Activity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stub.host.HttpClientFriendlyRunner;
import stub.host.StartApp;

/** The Home screen: tabs, lists, search, backup, restore, share and Back, and the list rules they rest on. */
@RunWith(HttpClientFriendlyRunner.class)
public class HomeTest {
    Home_Activity home;
    /**
     * The one file that backup writes, share offers and restore reads, under external storage.
     */
    File backup = new File(Environment.getExternalStorageDirectory(), "ContactEmoji/vcards.vcf");

    @Before
    public void openHome() throws Exception {
        StartApp.prepare();
        // The fragment lists and first-load flags are static, so without this reset one test's
        // contacts and flags would carry into the next Home.
        BackPressHelper.onBack();
        home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        StartApp.settle(1000);
    }

    static List<String> names(List<Contact> contacts) {
        List<String> names = new ArrayList<>();
        for (Contact contact : contacts) {
            names.add(contact.displayName);
        }
        return names;
    }

    /**
     * Reads which resource the view's drawable was built from, so a button's pressed or plain
     * state is compared by id.
     */
    int drawable(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsAndButtonsSwitchThePagerWithABannerBelow() {
        ViewPager pager = home.findViewById(R.id.view_pager);
        ImageView emoji = home.findViewById(R.id.emoji_btn);
        ImageView contact = home.findViewById(R.id.contact_btn);
        ImageView backupButton = home.findViewById(R.id.backup_btn);
        // The emoji button moves the pager to page 1 and swaps its own icon to the pressed form,
        // while the contact button goes back to its plain one.
        emoji.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.drawable.ic_emojis_press, drawable(emoji));
        assertEquals(R.drawable.ic_contact, drawable(contact));
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.drawable.ic_backup_contact_press, drawable(backupButton));
        assertEquals(R.drawable.ic_emojis, drawable(emoji));
        FrameLayout ad = home.findViewById(R.id.ad_view_container);
        assertEquals(1, ad.getChildCount());
    }

    @Test
    public void contactsListDigitsThenLettersThenTheRestOneRowPerName() {
        // Rows come grouped by first character: digits first, then letters with both cases in one
        // group, then any other first character. Inside the B group bob still comes before Bella,
        // so the expected order is not plain alphabetical within a letter.
        assertEquals(Arrays.asList("1st Dentist", "911 Helpline", "Alice", "bob", "Bella", "charlie", "Mom \u2764",
                "Star \u2B50", "Zoe", "#Office", "@Home", "\uD83D\uDE00 Smiley Sam"),
                names(ContactsFragment.filteredContacts));
        ContactsAdapter adapter = ContactsFragment.adapter;
        assertEquals(12, adapter.getItemCount());
        // There is one section per distinct first character, with letters upper-cased. Twelve rows
        // give eleven sections because bob and Bella share B. The last section is only the first
        // UTF-16 unit of its name, not a whole character.
        assertEquals(Arrays.asList("1", "9", "A", "B", "C", "M", "S", "Z", "#", "@", "\uD83D"),
                Arrays.asList(adapter.getSections()));
        // Section 3 is B, whose first row bob sits at position 3. Section 6 is S, whose first row
        // Star sits at position 7, because Mom takes position 6.
        assertEquals(3, adapter.getPositionForSection(3));
        assertEquals(7, adapter.getPositionForSection(6));
    }

    @Test
    public void emojiListHoldsOnlyNamesWithEmojiOrSymbols() {
        // Only names with a non-ASCII symbol qualify; #Office and @Home start with ASCII
        // punctuation and are left out.
        assertEquals(Arrays.asList("Mom \u2764", "Star \u2B50", "\uD83D\uDE00 Smiley Sam"),
                names(EmojiContactsFragment.emojiContacts));
    }

    @Test
    public void pullToRefreshReadsNewContacts() throws Exception {
        Home_Activity.insertContact("Yara", "555-0199");
        // The refresh listener is pulled from the layout's private mListener field and called
        // directly, as a swipe would call it.
        SwipeRefreshLayout swipe = ContactsFragment.swipeRefresh;
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // No settle follows onRefresh, so the new contact must already be in the list, placed
        // right before Zoe by the ordering rules.
        assertTrue(names(ContactsFragment.filteredContacts).indexOf("Yara")
                == names(ContactsFragment.filteredContacts).indexOf("Zoe") - 1);
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void searchFiltersCaseInsensitivelyAndLiterallyAndCancelClears() {
        EditText search = home.findViewById(R.id.search_text);
        // AL matches Alice only, so matching ignores case.
        search.setText("AL");
        assertEquals(Arrays.asList("Alice"), names(ContactsFragment.adapter.contacts));
        // A dot matches nothing, so the query is taken literally and not as a pattern.
        search.setText(".");
        assertEquals(0, ContactsFragment.adapter.getItemCount());
        home.findViewById(R.id.cancel).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(12, ContactsFragment.adapter.getItemCount());
        ((ImageView) home.findViewById(R.id.emoji_btn)).performClick();
        search.setText("mom");
        assertEquals(Arrays.asList("Mom \u2764"), names(EmojiContactsFragment.adapter.contacts));
    }

    @Test
    public void rowBackgroundsAndLabelsFollowTheGroups() {
        // Three names share A in mixed case and Ben stands alone, which covers the first, middle,
        // last and lone rows of a group.
        ContactsAdapter adapter = new ContactsAdapter(home, Arrays.asList(new Contact("1", "Ann", null, false),
                new Contact("2", "amy", null, false), new Contact("3", "Abe", null, false),
                new Contact("4", "Ben", null, false)), null);
        // 0 marks the middle row, which gets a plain colour rather than a drawable resource.
        int[] backgrounds = {R.drawable.bg_first, 0, R.drawable.bg_last, R.drawable.contacts_2bg};
        int[] labels = {View.VISIBLE, View.GONE, View.GONE, View.VISIBLE};
        for (int position = 0; position < 4; position++) {
            ContactViewHolder holder = (ContactViewHolder) adapter.onCreateViewHolder(new FrameLayout(home), 0);
            adapter.onBindViewHolder(holder, position);
            if (backgrounds[position] == 0) {
                // -1 is the int form of opaque white, 0xFFFFFFFF.
                assertEquals(-1, ((android.graphics.drawable.ColorDrawable) holder.rowLayout.getBackground()).getColor());
            } else {
                assertEquals(backgrounds[position], shadowOf(holder.rowLayout.getBackground()).getCreatedFromResId());
            }
            assertEquals(labels[position], holder.sectionLabel.getVisibility());
        }
        // A one-row list uses the lone-row background and labels its only group Z.
        ContactsAdapter single = new ContactsAdapter(home, Arrays.asList(new Contact("1", "Zed", null, false)), null);
        ContactViewHolder holder = (ContactViewHolder) single.onCreateViewHolder(new FrameLayout(home), 0);
        single.onBindViewHolder(holder, 0);
        assertEquals(R.drawable.contacts_2bg, shadowOf(holder.rowLayout.getBackground()).getCreatedFromResId());
        assertEquals("Z", holder.sectionLabel.getText().toString());
    }

    @Test
    public void tappingAContactOpensTheRenameScreen() {
        ContactsFragment contacts = (ContactsFragment) Home_Activity.pagerAdapter.fragments.get(0);
        ContactViewHolder row = (ContactViewHolder) contacts.indexRecycler.findViewHolderForAdapterPosition(2);
        row.rowLayout.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The contact travels to the rename screen as a serializable extra under the key contact.
        assertEquals(Edit_Emoji_Rename.class.getName(), intent.getComponent().getClassName());
        assertEquals("Alice", ((Contact) intent.getSerializableExtra("contact")).displayName);
        assertFalse(ContactsFragment.isFirstLoad);
    }

    @Test
    public void backupWritesEveryContactAsAVCardAndShareOffersIt() throws Exception {
        backup.delete();
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(2);
        StartApp.settle(200);
        home.findViewById(R.id.iv_share).performClick();
        assertEquals("No BackUp Available!!!", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.iv_backup).performClick();
        StartApp.settle(1500);
        assertEquals("Backup Successfully...", ShadowToast.getTextOfLatestToast());
        // Ezvcard parses the written file back, so the check covers valid vCard text and not just
        // the toast.
        List<VCard> cards = Ezvcard.parse(backup).all();
        assertEquals(13, cards.size());
        home.findViewById(R.id.iv_backup).performClick();
        StartApp.settle(1500);
        // A second backup still leaves thirteen cards, so it replaces the file rather than
        // appending to it.
        assertEquals(13, Ezvcard.parse(backup).all().size());
        home.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/x-vcard", send.getType());
        // a file where the backup folder should be: the write fails, and the toast says so
        backup.delete();
        backup.getParentFile().delete();
        // An empty regular file now sits where the backup folder belongs, so the folder cannot be
        // created.
        Files.write(backup.getParentFile().toPath(), new byte[0]);
        home.findViewById(R.id.iv_backup).performClick();
        StartApp.settle(1500);
        assertEquals("Cant backup", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreInsertsOnlyNewNumbersAndRefreshesBothLists() throws Exception {
        backup.delete();
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(2);
        StartApp.settle(200);
        home.findViewById(R.id.iv_restore).performClick();
        StartApp.settle(1000);
        assertEquals("No BACKUP Available!!!", ShadowToast.getTextOfLatestToast());
        backup.getParentFile().mkdirs();
        // Alice Again reuses a number that is already stored, while Newton brings a new one.
        Files.write(backup.toPath(), ("BEGIN:VCARD\nVERSION:3.0\nFN:Alice Again\nTEL:555-0103\nEND:VCARD\n"
                + "BEGIN:VCARD\nVERSION:3.0\nFN:Newton \u2764\nTEL:555-0150\nEND:VCARD\n").getBytes("UTF-8"));
        home.findViewById(R.id.iv_restore).performClick();
        StartApp.settle(1500);
        assertEquals("Contacts Restored Succesfully!!!", ShadowToast.getTextOfLatestToast());
        ContentResolver resolver = home.getContentResolver();
        Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        // Restore skips a card whose number is already stored, so of the two cards only Newton
        // adds a contact.
        assertEquals(13, cursor.getCount());
        cursor.close();
        // Both static lists are reloaded after a restore, and the new name has a symbol, so it
        // enters the emoji list as well.
        assertTrue(names(ContactsFragment.filteredContacts).contains("Newton \u2764"));
        assertTrue(names(EmojiContactsFragment.emojiContacts).contains("Newton \u2764"));
        // backed up, then bob's number leaves the provider: a restore in the same visit brings it back
        home.findViewById(R.id.iv_backup).performClick();
        StartApp.settle(1500);
        ContentValues values = new ContentValues();
        values.put("data1", "555-0199");
        // Exactly one data row, bob's number, is rewritten, so the backup just taken holds a
        // number the provider no longer has.
        assertEquals(1, resolver.update(ContactsContract.Data.CONTENT_URI, values, "data1 = ?", new String[]{"555-0104"}));
        home.findViewById(R.id.iv_restore).performClick();
        StartApp.settle(1500);
        cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "data1 = ?", new String[]{"555-0104"}, null);
        // One row with the old number again shows that restore puts back a number removed after
        // the screen opened.
        assertEquals(1, cursor.getCount());
        cursor.close();
        // a card without a number cannot be restored, and the toast says so
        Files.write(backup.toPath(), "BEGIN:VCARD\nVERSION:3.0\nFN:No Number\nEND:VCARD\n".getBytes("UTF-8"));
        home.findViewById(R.id.iv_restore).performClick();
        StartApp.settle(1500);
        assertEquals("Cant restore", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsLoadOffTheShownListsAndAClosedScreenCrashesNothing() throws Exception {
        List<Runnable> background = new ArrayList<>();
        // The background halves of AsyncTasks are collected instead of run, so the test decides
        // when they execute.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        Robolectric.buildActivity(Home_Activity.class).setup();
        // This contact is inserted after the load tasks were queued, so only a load that runs
        // later can see it.
        Home_Activity.insertContact("Newton \u2764", "555-0150");
        List<String> shown = names(EmojiContactsFragment.emojiContacts);
        for (Runnable task : background) {
            task.run(); // the load tasks' background work
        }
        // Running only the background work leaves the shown list unchanged, because results reach
        // the list on the main looper.
        assertEquals(shown, names(EmojiContactsFragment.emojiContacts));
        StartApp.settle(0);
        assertTrue(names(EmojiContactsFragment.emojiContacts).contains("Newton \u2764"));
        background.clear();
        Robolectric.buildActivity(Home_Activity.class).setup().pause().stop().destroy(); // left while loading
        // Running those tasks and the main looper after the screen is destroyed must not throw;
        // the test has no other assertion here.
        for (Runnable task : background) {
            task.run();
        }
        StartApp.settle(0);
    }

    @Test
    public void backResetsTheFirstLoadFlagsAndCloses() {
        // Both flags are set false first, so a true afterwards can only come from Back.
        ContactsFragment.isFirstLoad = false;
        EmojiContactsFragment.isFirstLoad = false;
        home.onBackPressed();
        assertTrue(ContactsFragment.isFirstLoad);
        assertTrue(EmojiContactsFragment.isFirstLoad);
        assertTrue(EmojiContactsFragment.emojiContacts.isEmpty());
        assertTrue(home.isFinishing());
    }
}
