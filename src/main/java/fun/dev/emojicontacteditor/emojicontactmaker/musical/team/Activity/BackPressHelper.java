package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity;

import app.ui.contacts.ContactsFragment;
import app.ui.contacts.EmojiContactsFragment;

/**
 * Resets what Home_Activity's two lists keep in static fields across visits, so the next visit
 * starts as the first did: the lists load through their load tasks, not also in onResume, into
 * empty lists (the emoji list is shown before its task fills it).
 */
public class BackPressHelper {

    public static void onBack() {
        ContactsFragment.isFirstLoad = true;
        EmojiContactsFragment.isFirstLoad = true;
        ContactsFragment.filteredContacts.clear();
        EmojiContactsFragment.emojiContacts.clear();
    }
}
