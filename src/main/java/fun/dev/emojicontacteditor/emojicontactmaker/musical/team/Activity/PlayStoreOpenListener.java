package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class PlayStoreOpenListener implements DialogInterface.OnClickListener {

    public final AppItemClickListener listener;

     public PlayStoreOpenListener(AppItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(final DialogInterface dialog, int id) {
        try {
            listener.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + listener.adapter.data.get(listener.position).packageName)));
        } catch (ActivityNotFoundException anfe) {

            listener.adapter.context.startActivity(new Intent(
                    android.content.Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + listener.adapter.data.get(listener.position).packageName)));
            // Only the fallback path dismisses explicitly; an AlertDialog button closes the dialog
            // itself after this handler returns, so both paths end with it gone.
            dialog.dismiss();
        }
    }
}
