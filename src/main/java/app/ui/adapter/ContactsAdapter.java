/*
 * Binds a list of Contact objects to RecyclerView rows and lays them out as groups by first
 * letter. Each row compares its initial, ignoring case, with its neighbours to choose a label, a
 * top margin and a background that mark the first, middle, last or only row of a group. All sizes
 * are scaled from a 1080x1920 design to the current screen. getSections and getPositionForSection
 * form the SectionIndexer side and share sectionStartPositions.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import contact.model.Contact;

import com.bumptech.glide.Glide;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.R;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter implements SectionIndexer {
    public Context context;
    public List<Contact> contacts = new ArrayList();
    /**
     * Overwritten on every bind with the screen height in pixels, which serves as the base for
     * vertical scaling.
     */
    public int itemHeight;
    /**
     * Overwritten on every bind with the screen width in pixels, which serves as the base for
     * horizontal scaling.
     */
    public int itemWidth;
    /**
     * List indices where each section starts, in the same order as the array from getSections. It
     * is built only by getSections, so getPositionForSection needs getSections to have run first.
     */
    public ArrayList<Integer> sectionStartPositions;
    public View headerView;

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder contactsHolder = (ContactViewHolder) holder;
        Contact mContact = this.contacts.get(position);
        this.itemWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        this.itemHeight = this.context.getResources().getDisplayMetrics().heightPixels;
        // Row size in design pixels is 977x181, scaled with integer division, so fractions are
        // dropped. On a 720x1280 screen the row is 720*977/1080 = 651 wide and 1280*181/1920 = 120
        // high.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((this.itemWidth * 977) / 1080, (this.itemHeight * 181) / 1920);
        (mContact.photoUri != null ? Glide.with(this.context).load(mContact.photoUri) : Glide.with(this.context).load(R.drawable.default_profile)).into(contactsHolder.logoImage);
        // size is used below to tell the last row apart and to avoid reading past either end of
        // the list.
        int size = this.contacts.size();
        // Every branch reads displayName.substring(0, 1), so each displayName must be non-null and
        // non-empty. A row that starts a group shows its initial and gets an 18/1920 top margin. A
        // continuing row hides the label and has no top margin. For example, with Anna, adam, Bob:
        // row 0 gets bg_first and "A", row 1 gets bg_last with no label, and row 2 gets
        // contacts_2bg and "B".
        if (position == 0) {
            // A list with one contact has a single row, which is its own complete group.
            if (size == 1) {
                contactsHolder.rowLayout.setBackgroundResource(R.drawable.contacts_2bg);
                contactsHolder.sectionLabel.setVisibility(View.VISIBLE);
                contactsHolder.sectionLabel.setText(mContact.displayName.substring(0, 1) + "");
                contactsHolder.nameText.setText(mContact.displayName);
                params.setMargins((this.itemWidth * 12) / 1080, (this.itemHeight * 18) / 1920, (this.itemWidth * 82) / 1080, 0);
                contactsHolder.rowLayout.setLayoutParams(params);
            } else if (((Contact) this.contacts.get(position + 1)).displayName.substring(0, 1).equalsIgnoreCase(mContact.displayName.substring(0, 1))) {
                if (((Contact) this.contacts.get(position + 1)).displayName.substring(0, 1).equalsIgnoreCase(mContact.displayName.substring(0, 1))) {
                    contactsHolder.rowLayout.setBackgroundResource(R.drawable.bg_first);
                    params.setMargins((this.itemWidth * 12) / 1080, (this.itemHeight * 18) / 1920, (this.itemWidth * 82) / 1080, 0);
                    contactsHolder.sectionLabel.setText(mContact.displayName.substring(0, 1) + "");
                    contactsHolder.rowLayout.setLayoutParams(params);
                    contactsHolder.sectionLabel.setVisibility(View.VISIBLE);
                    contactsHolder.nameText.setText(mContact.displayName);
                }
            } else {
                // The next row has another initial, so row 0 stands alone.
                contactsHolder.rowLayout.setBackgroundResource(R.drawable.contacts_2bg);
                contactsHolder.sectionLabel.setVisibility(View.VISIBLE);
                contactsHolder.sectionLabel.setText(mContact.displayName.substring(0, 1) + "");
                contactsHolder.nameText.setText(mContact.displayName);
                params.setMargins((this.itemWidth * 12) / 1080, (this.itemHeight * 18) / 1920, (this.itemWidth * 82) / 1080, 0);
                contactsHolder.rowLayout.setLayoutParams(params);
            }
        } else if (position == size - 1) {
            if (((Contact) this.contacts.get(position - 1)).displayName.substring(0, 1).equalsIgnoreCase(mContact.displayName.substring(0, 1))) {
                params.setMargins((this.itemWidth * 12) / 1080, 0, (this.itemWidth * 82) / 1080, 0);
                contactsHolder.rowLayout.setBackgroundResource(R.drawable.bg_last);
                contactsHolder.rowLayout.setLayoutParams(params);
                contactsHolder.sectionLabel.setVisibility(View.GONE);
                contactsHolder.nameText.setText(mContact.displayName);
            } else {
                params.setMargins((this.itemWidth * 12) / 1080, (this.itemHeight * 18) / 1920, (this.itemWidth * 82) / 1080, 0);
                contactsHolder.rowLayout.setBackgroundResource(R.drawable.contacts_2bg);
                contactsHolder.rowLayout.setLayoutParams(params);
                contactsHolder.sectionLabel.setVisibility(View.VISIBLE);
                contactsHolder.sectionLabel.setText(mContact.displayName.substring(0, 1) + "");
                contactsHolder.nameText.setText(mContact.displayName);
            }
        } else if (((Contact) this.contacts.get(position - 1)).displayName.substring(0, 1).equalsIgnoreCase(mContact.displayName.substring(0, 1)) || ((Contact) this.contacts.get(position + 1)).displayName.substring(0, 1).equalsIgnoreCase(mContact.displayName.substring(0, 1))) {
            if (((Contact) this.contacts.get(position - 1)).displayName.substring(0, 1).equalsIgnoreCase(mContact.displayName.substring(0, 1))) {
                // Both neighbours share the initial, so this is an inner row: plain white
                // background and no top margin.
                if (((Contact) this.contacts.get(position + 1)).displayName.substring(0, 1).equalsIgnoreCase(mContact.displayName.substring(0, 1))) {
                    params.setMargins((this.itemWidth * 12) / 1080, 0, (this.itemWidth * 82) / 1080, 0);
                    contactsHolder.rowLayout.setBackgroundColor(Color.WHITE);
                    contactsHolder.rowLayout.setLayoutParams(params);
                } else {
                    // Only the previous row matches, so this row closes the group.
                    params.setMargins((this.itemWidth * 12) / 1080, 0, (this.itemWidth * 82) / 1080, 0);
                    contactsHolder.rowLayout.setLayoutParams(params);
                    contactsHolder.rowLayout.setBackgroundResource(R.drawable.bg_last);
                }
                contactsHolder.sectionLabel.setVisibility(View.GONE);
                contactsHolder.nameText.setText(mContact.displayName);
            } else {
                // Only the next row matches, so this row opens a group.
                contactsHolder.rowLayout.setBackgroundResource(R.drawable.bg_first);
                contactsHolder.sectionLabel.setVisibility(View.VISIBLE);
                contactsHolder.sectionLabel.setText(mContact.displayName.substring(0, 1) + "");
                contactsHolder.nameText.setText(mContact.displayName);
                params.setMargins((this.itemWidth * 12) / 1080, (this.itemHeight * 18) / 1920, (this.itemWidth * 82) / 1080, 0);
                contactsHolder.rowLayout.setLayoutParams(params);
            }
        } else {
            // Neither neighbour matches, so the row is a one-row group.
            contactsHolder.rowLayout.setBackgroundResource(R.drawable.contacts_2bg);
            contactsHolder.sectionLabel.setVisibility(View.VISIBLE);
            contactsHolder.sectionLabel.setText(mContact.displayName.substring(0, 1) + "");
            contactsHolder.nameText.setText(mContact.displayName);
            params.setMargins((this.itemWidth * 12) / 1080, (this.itemHeight * 18) / 1920, (this.itemWidth * 82) / 1080, 0);
            contactsHolder.rowLayout.setLayoutParams(params);
        }
        // A new listener is attached on each bind, so a click always carries the contact now shown
        // at this position, not one from an earlier use of the view.
        contactsHolder.rowLayout.setOnClickListener(new ContactClickListener(this, mContact));
        contactsHolder.nameText.setTypeface(ResourcesCompat.getFont(this.context.getApplicationContext(), R.font.poppins_semibold));
        // Section label box is 80x80 design pixels, pinned top-right. On 720x1280 that is 53x53.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((this.itemWidth * 80) / 1080, (this.itemHeight * 80) / 1920);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        contactsHolder.sectionLabel.setLayoutParams(layoutParams);
        // Width and height are scaled from different screen axes, so the logo is square only on a
        // 9:16 screen. On 720x1280 it is 104x104.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams((this.itemWidth * 156) / 1080, (this.itemHeight * 156) / 1920);
        params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params2.addRule(RelativeLayout.CENTER_VERTICAL);
        contactsHolder.logoImage.setLayoutParams(params2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ContactViewHolder(LayoutInflater.from(this.context).inflate(R.layout.contect_item, parent, false));
    }

    /**
     * The given list is kept by reference, not copied, so changes the caller makes to it appear at
     * the next bind.
     */
    public ContactsAdapter(Context context2, List<Contact> contacts2, View headerView) {
        this.context = context2;
        this.contacts = contacts2;
        this.headerView = headerView;
    }

    @Override
    public int getPositionForSection(int section) {
        // section indexes into the list built by the last getSections call. An index past its size
        // throws.
        return ((Integer) this.sectionStartPositions.get(section)).intValue();
    }

    @Override
    public int getSectionForPosition(int i) {
        // Every position reports section 0, whatever letter it starts with.
        return 0;
    }

    @Override
    public Object[] getSections() {
        // Scans contacts in order and opens a section the first time an upper-cased initial
        // appears, recording that index. Anna, adam, Bob gives ["A", "B"] with starts [0, 2]. A
        // letter that reappears later after other letters does not open a second section.
        ArrayList<String> sections = new ArrayList<>(26);
        
        this.sectionStartPositions = new ArrayList<>(26);
        for (int i = 0; i < this.contacts.size(); i++) {
            String section = String.valueOf(this.contacts.get(i).displayName.charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                this.sectionStartPositions.add(Integer.valueOf(i));
            }
        }
        return sections.toArray(new String[0]);
    }
}
