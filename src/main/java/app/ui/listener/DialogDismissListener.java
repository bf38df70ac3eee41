/*
 * Dismisses the Dialog handed to the constructor whenever the view it is attached to is clicked.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.FirstActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(FirstActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
