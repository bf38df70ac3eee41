/*
 * Implements c_2 with an empty a(b_2); the Edit_Emoji_Rename passed in is not stored.
 */
package app.ui.listener;

import d.e.b.a.a.x.b_2;
import d.e.b.a.a.x.c_2;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.Edit_Emoji_Rename;

public class RenameAdListener implements c_2 {

    public RenameAdListener(Edit_Emoji_Rename edit_Emoji_Rename) {

    }

    @Override

    public void a(b_2 unifiedNativeAd) { }
}
