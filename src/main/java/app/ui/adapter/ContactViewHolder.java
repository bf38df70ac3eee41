/*
 * Holds the four views of one contact row, found once by id when the row is inflated, so
 * ContactsAdapter can rebind the row for any position without searching the layout again.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.R;

public class ContactViewHolder extends RecyclerView.ViewHolder {

      public TextView sectionLabel, nameText;
      public RelativeLayout rowLayout;
      public ImageView logoImage;

      public ContactViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an id missing from the inflated layout, and the matching
        // field then stays null.
        this.sectionLabel = (TextView) itemView.findViewById(R.id.view1);
        this.logoImage = (ImageView) itemView.findViewById(R.id.logo_img);
        this.nameText = (TextView) itemView.findViewById(R.id.name);
        this.rowLayout = (RelativeLayout) itemView.findViewById(R.id.layout);
    }

}
