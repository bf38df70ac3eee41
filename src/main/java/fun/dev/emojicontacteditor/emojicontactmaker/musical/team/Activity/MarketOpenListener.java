/*
 * Yes-button handler that opens the chosen app's store page, reaching its package name through the
 * ItemClickListener's adapter and position.
 */
package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class MarketOpenListener implements DialogInterface.OnClickListener {
    public final ItemClickListener itemClickListener;
    public MarketOpenListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            itemClickListener.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + itemClickListener.adapter.data.get(itemClickListener.position).packageName)));
        } catch (ActivityNotFoundException e) {
            // If no activity handles the market: URI, the web page for the same id is opened
            // instead.
            itemClickListener.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + itemClickListener.adapter.data.get(itemClickListener.position).packageName)));
            dialog.dismiss();
        }
    }
}
