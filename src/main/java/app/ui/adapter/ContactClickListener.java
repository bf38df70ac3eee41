/*
 * Click handler for one contact row. It clears the isFirstLoad flags on ContactsFragment and
 * EmojiContactsFragment, then opens Edit_Emoji_Rename through the adapter's context with the
 * tapped Contact attached.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.ui.contacts.ContactsFragment;
import app.ui.contacts.EmojiContactsFragment;

import contact.model.Contact;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.Edit_Emoji_Rename;

public class ContactClickListener implements View.OnClickListener {
    public final ContactsAdapter adapter;
    public final Contact contact;

    public ContactClickListener(ContactsAdapter adapter, Contact contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        // Both flags are reset before the new screen starts, so they are already false when either
        // fragment next reads them.
        ContactsFragment.isFirstLoad = Boolean.valueOf(false);
        EmojiContactsFragment.isFirstLoad = false;
        Intent intent = new Intent(adapter.context, Edit_Emoji_Rename.class);
        // The whole Contact travels as the "contact" extra, which needs Contact to be Serializable
        // or Parcelable for this putExtra overload.
        intent.putExtra("contact", contact);
        adapter.context.startActivity(intent);
    }
}
