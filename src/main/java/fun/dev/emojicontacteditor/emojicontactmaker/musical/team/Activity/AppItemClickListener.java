/*
 * Handles a tap on one row of the other-apps grid by asking, in a dialog, whether to open that
 * app's store page. Yes hands over to PlayStoreOpenListener, which reads adapter and position back
 * from this listener.
 */
package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.R;

public class AppItemClickListener implements View.OnClickListener {

    public final FirstActivity.App_Adapter adapter;
    /**
     * Index into adapter.data fixed when getView binds the row; the dialog text and
     * PlayStoreOpenListener both look the entry up by it.
     */
    public final int position;

     public AppItemClickListener(FirstActivity.App_Adapter adapter,int position) {
        this.adapter = adapter;
        this.position =position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(adapter.context, R.style.CustomDialogTheme);
        alertDialogBuilder.setTitle(adapter.data.get(position).appName);
        alertDialogBuilder.setMessage("Do you want to open " + adapter.data.get(position).appName + " in Google Play Store?");
        alertDialogBuilder.setPositiveButton("Yes", new PlayStoreOpenListener(this));

        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        alertDialogBuilder.show();
    }
}
