/*
 * Callback registered by LoadRenameAdTask. Its a() confirms the new name in a toast, closes the
 * emoji popup if open, hides the keyboard and finishes Edit_Emoji_Rename. b() and c() do nothing.
 */
package app.ui.listener;

import android.widget.Toast;

import d.e.b.a.a.l;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.Edit_Emoji_Rename;

public class RenameSuccessCallback extends l {
    public final LoadRenameAdTask task;

    public RenameSuccessCallback(LoadRenameAdTask task) {
        this.task = task;
    }

    @Override
    public void a() {
        // The text is read from nameEditText at call time, so the toast shows whatever the field
        // holds when a() runs.
        Toast.makeText(task.activity, "Your name is Succesfully Changed to " + task.activity.nameEditText.getText().toString(), Toast.LENGTH_SHORT).show();
        g.a.a.a.f_2 popup = task.activity.emojiPopup;
        // popup.b may be null or already hidden, and dismiss is skipped in both cases.
        if (popup.b != null && popup.b.isShowing()) {
            popup.b.dismiss();
        }
        // The keyboard is hidden while the activity is still alive, before finish.
        Edit_Emoji_Rename.hideKeyboard(task.activity);
        task.activity.finish();
    }

    @Override
    public void b(d.e.b.a.a.a adError) { }

    @Override
    public void c() { }
}
