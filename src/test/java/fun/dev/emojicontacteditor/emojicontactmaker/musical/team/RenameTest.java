/*
 * Exercises Edit_Emoji_Rename opened for a given Contact: adding emoji from its popup, saving with
 * and without an interstitial, and two refusals. The refusals cover an empty name and a number the
 * provider lacks. Saves are checked against display names read straight from the contacts
 * provider, not against the screen.
 */
package fun.dev.emojicontacteditor.emojicontactmaker.musical.team;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import contact.model.Contact;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.Edit_Emoji_Rename;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.Splash;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stub.host.StartApp;

@RunWith(stub.host.HttpClientFriendlyRunner.class)
public class RenameTest {
    static final String GRIN = "\uD83D\uDE00";

    @Before
    public void setUp() {
        StartApp.prepare();
        Splash.interstitialAdUnitId = "";
    }

    /**
     * Wraps the number and name in a Contact under the contact extra, the same key the Home list
     * uses when a row is tapped.
     */
    private Edit_Emoji_Rename open(String number, String name) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Edit_Emoji_Rename.class)
                .putExtra("contact", new Contact(number, name, null, false));
        Edit_Emoji_Rename a = (Edit_Emoji_Rename) StartApp.open(i);
        StartApp.settle(200);
        return a;
    }

    private static List<String> names() {
        // Every display name now in the provider, in cursor order.
        List<String> out = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(ContactsContract.Contacts.CONTENT_URI, new String[]{"display_name"}, null, null, null)) {
            while (c.moveToNext()) out.add(c.getString(c.getColumnIndex("display_name")));
        }
        return out;
    }

    private static void save(Edit_Emoji_Rename a) throws Exception {
        a.findViewById(R.id.save).performClick();
        StartApp.settle(100);
    }

    @Test
    public void emojiPickedThenSavedAfterInterstitial() throws Exception {
        Splash.interstitialAdUnitId = "test-interstitial";
        Edit_Emoji_Rename a = open("555-0103", "Alice");
        a.findViewById(R.id.select_type).performClick();
        PopupWindow popup = a.emojiPopup.b;
        assertTrue(popup.isShowing());
        // The popup's first child is a column, whose child 0 is backspace and child 1 the first
        // row of emoji.
        ViewGroup col = (ViewGroup) ((ViewGroup) popup.getContentView()).getChildAt(0);
        ViewGroup row = (ViewGroup) col.getChildAt(1);
        row.getChildAt(0).performClick();
        row.getChildAt(1).performClick();
        // Each tap appends its emoji to the end of the name.
        assertEquals("Alice" + GRIN + "\uD83D\uDE01", a.nameEditText.getText().toString());
        col.getChildAt(0).performClick(); // backspace
        // One press removes both UTF-16 units of the last emoji, not just one char.
        assertEquals("Alice" + GRIN, a.nameEditText.getText().toString());

        assertNotNull(a.interstitialAd); // the interstitial loaded
        save(a);
        assertEquals("Your name is Succesfully Changed to Alice" + GRIN, ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // Finishing also dismisses the popup.
        assertFalse(popup.isShowing());
        assertTrue(names().contains("Alice" + GRIN));
        // The old name is gone, so the save renames the contact in place rather than adding
        // another.
        assertFalse(names().contains("Alice"));
    }

    @Test
    public void withoutInterstitialSaveToastsAndFinishesDirectly() throws Exception {
        Edit_Emoji_Rename a = open("555-0104", "bob");
        a.nameEditText.setText("Bob " + GRIN);
        save(a);
        assertEquals("Your name is Succesfully Changed to Bob " + GRIN, ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertTrue(names().contains("Bob " + GRIN));
    }

    @Test
    public void emptyNameDoesNothingAndUnknownNumberIsRefused() throws Exception {
        Edit_Emoji_Rename a = open("555-0103", "Alice");
        // Saving an empty name is ignored outright, with no message.
        a.nameEditText.setText("");
        save(a);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertTrue(names().contains("Alice"));

        List<String> before = names();
        // No stored contact has this number, so the save is refused and the provider's names stay
        // exactly as before.
        Edit_Emoji_Rename b = open("555-9999", "Nobody");
        b.nameEditText.setText("Nobody " + GRIN);
        save(b);
        assertEquals("Sorry...name is Not Changed...", ShadowToast.getTextOfLatestToast());
        assertFalse(b.isFinishing());
        assertEquals(before, names());
    }
}
