/*
 * Click handler for one card in the exit-screen grids. It captures the adapter and item position
 * at bind time and, on click, shows a dialog naming that app. The Yes button goes to
 * MarketOpenListener, which reads the same adapter and position back out of this listener.
 */
package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.R;

public class ItemClickListener implements View.OnClickListener {

    /**
     * Public so MarketOpenListener can reach the adapter's context and data.
     */
    public final Fun_Dev_Exit.AppGridAdapter adapter;
    public final int position;

    public ItemClickListener(Fun_Dev_Exit.AppGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.CustomDialogTheme);
        // The item is looked up at click time, so the position must still be within adapter.data.
        builder.setTitle(adapter.data.get(position).appName);
        builder.setMessage("Do you want to open " + adapter.data.get(position).appName + " in Google Play Store?");
        builder.setPositiveButton("Yes", new MarketOpenListener(this));
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
