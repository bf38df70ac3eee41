package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity;

import app.ui.contacts.ContactsFragment;
import app.ui.contacts.EmojiContactsFragment;

/**
 * Resets what Home_Activity and its two lists keep in static fields across visits, so the next
 * visit starts as the first did: the lists load through their load tasks, not also in onResume,
 * into empty lists (the emoji list is shown while its task clears it on a worker thread).
 */
public class BackPressHelper {

    public static void onBack() {
        ContactsFragment.isFirstLoad = true;
        EmojiContactsFragment.isFirstLoad = true;
        ContactsFragment.allContacts.clear();
        ContactsFragment.filteredContacts.clear();
        EmojiContactsFragment.allContacts.clear();
        EmojiContactsFragment.emojiContacts.clear();
        Home_Activity.allContacts.clear();
        Home_Activity.uniqueContacts.clear();
        Home_Activity.vCards.clear();
    }
}
