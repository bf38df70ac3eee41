package app.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.contacts.BackupFragment;
import app.ui.contacts.ContactsFragment;
import app.ui.contacts.EmojiContactsFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A pager with a fixed page count. Positions 0, 1 and 2 get the contacts, emoji contacts and
 * backup fragments. fragments maps each live position to its fragment.
 */
public class ContactsPagerAdapter extends FragmentPagerAdapter {
    public SparseArray<Fragment> fragments = new SparseArray();
    
    public int pageCount;

    /**
     * Drops the page from the position map; FragmentPagerAdapter then detaches the fragment in the
     * shared transaction instead of removing it, so the fragment stays findable by its tag.
     */
    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        this.fragments.remove(i);
        super.destroyItem(viewGroup, i, obj);
    }

    /**
     * FragmentPagerAdapter finds the page's earlier fragment by its tag, or creates it with getItem.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Records the live page by position until destroyItem removes it.
        this.fragments.put(position, fragment);
        return fragment;
    }

    public ContactsPagerAdapter(Context context, FragmentManager fm, int pageCount2) {
        super(fm);
        this.pageCount = pageCount2;
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    
    /**
     * Positions other than 0, 1 and 2 have no fragment and return null.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new ContactsFragment();
        }
        if (position == 1) {
            return new EmojiContactsFragment();
        }
        if (position != 2) {
            return null;
        }
        return new BackupFragment();
    }
}
