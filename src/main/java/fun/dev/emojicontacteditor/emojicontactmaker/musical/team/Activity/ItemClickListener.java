package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity;

import android.content.DialogInterface;
import android.view.View;

import c.b.c.g_2;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.R;

/**
 * Asks before leaving for the Play Store. The entry is looked up by position when clicked, so the
 * adapter's list must still hold that position then.
 */
public class ItemClickListener implements View.OnClickListener {

    public final Fun_Dev_Exit.AppGridAdapter adapter;
    public final int position;

    public ItemClickListener(Fun_Dev_Exit.AppGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        g_2.a builder = new g_2.a(adapter.context, R.style.CustomDialogTheme);
        builder.a.d = adapter.data.get(position).appName;
        builder.a.f = "Do you want to open " + adapter.data.get(position).appName + " in Google Play Store?";
        builder.a.g = "Yes";
        builder.a.h = new MarketOpenListener(this);
        builder.a.i = "No";
        builder.a.j = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        builder.b();
    }
}
