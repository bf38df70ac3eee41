/*
 * Drives Fun_Dev_Exit under Robolectric in two network states. Online, it checks what its two app
 * grids list. It checks that tapping a card and confirming opens the store page for that card's
 * package. It checks that declining the exit dialog reopens FirstActivity and finishes the screen.
 * Offline, it checks the connection alert and that neither grid field is set.
 */
package fun.dev.emojicontacteditor.emojicontactmaker.musical.team;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.widget.*;
import androidx.appcompat.app.AlertDialog;
import contact.model.AppLink;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.*;
import java.util.Set;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import stub.host.*;

@RunWith(HttpClientFriendlyRunner.class)
public class ExitScreenTest {
    @Before public void setUp() { StartApp.prepare(); }

    /**
     * Takes the most recent dialog and fails unless its message view holds exactly the given text.
     * It returns the dialog so the caller can press one of its buttons.
     */
    static AlertDialog alert(String message) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        return d;
    }

    @Test public void gridsOpenStoreAndBackNoReturnsToFirst() throws Exception {
        Fun_Dev_Exit e = Robolectric.buildActivity(Fun_Dev_Exit.class).setup().get();
        StartApp.settle(2000);
        // shown collects package names into a set, so only which apps appear is compared, never
        // their order.
        Set<String> recommended = LaunchAndFirstTest.shown(e.recommendGrid); // 3 of the 4 other apps
        assertEquals(3, recommended.size());
        assertTrue(Set.of("com.example.stickers", "com.example.ringtones", "com.example.calculator",
                "com.example.planner").containsAll(recommended));
        GridView like = e.findViewById(R.id.like_gridlist); // all before the malformed entry
        assertEquals(Set.of("com.example.wordsearch", "com.example.colorbook", "com.example.steps"), LaunchAndFirstTest.shown(like));
        // Child 2 is the third card, and the store URI checked below is built from the item at
        // that same position, so the assertion holds whatever package lands there.
        like.getChildAt(2).findViewById(R.id.card_view).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(BUTTON_POSITIVE).performClick();
        StartApp.settle(0);
        assertEquals("market://details?id=" + ((AppLink) like.getItemAtPosition(2)).packageName,
                shadowOf(e).getNextStartedActivity().getDataString());
        e.onBackPressed(); // never Yes: it ends the JVM
        alert("Do you want to exit app?").getButton(BUTTON_NEGATIVE).performClick();
        StartApp.settle(0);
        assertEquals(FirstActivity.class.getName(), shadowOf(e).getNextStartedActivity().getComponent().getClassName());
        assertTrue(e.isFinishing());
    }

    @Test public void offlineAlertsAndLoadsNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Fun_Dev_Exit e = Robolectric.buildActivity(Fun_Dev_Exit.class).setup().get();
        StartApp.settle(1000);
        alert("Please Check Your Internet Connection");
        // Offline the grid fields are never assigned, so both stay null.
        assertNull(e.recommendGrid);
        assertNull(e.likeGrid);
    }
}
