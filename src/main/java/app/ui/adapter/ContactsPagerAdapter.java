package app.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.contacts.BackupFragment;
import app.ui.contacts.ContactsFragment;
import app.ui.contacts.EmojiContactsFragment;

import c.m.b.a0;
import c.m.b.r;
import c.m.b.w;
import c.o.e_2;

/**
 * A pager with a fixed page count. Positions 0, 1 and 2 get the contacts, emoji contacts and
 * backup fragments. fragments maps each live position to its fragment.
 */
public class ContactsPagerAdapter extends w {
    public SparseArray<Fragment> fragments = new SparseArray();
    
    public int pageCount;

    /**
     * Drops the page from the position map, then detaches the fragment in the shared transaction
     * instead of removing it, so the fragment stays findable by its tag.
     */
    @Override
    public void a(ViewGroup viewGroup, int i, Object obj) {
        this.fragments.remove(i);
        Fragment fragment = (Fragment) obj;
        if (this.d_4 == null) {
            this.d_4 = new c.m.b.a(this.b);
        }
        c.m.b.a transaction = (c.m.b.a) this.d_4;
        r attachedManager = fragment.B;
        // A fragment owned by a different manager cannot go into this transaction, so this throws.
        if (attachedManager != null && attachedManager != transaction.p) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        transaction.b(new a0.a(6, fragment));
        if (fragment.equals(this.e)) {
            this.e = null;
        }
    }

    @Override
    public Object d(ViewGroup container, int position) {
        long itemId = (long) position;
        if (this.d_4 == null) {
            this.d_4 = new c.m.b.a(this.b);
        }
        // The tag is built from the container id and the position. The same page therefore finds
        // its earlier fragment, and only a missing page is created and added under that tag.
        String tag = w.j(container.getId(), itemId);
        r fragmentManager = this.b;
        Fragment findFragmentByTag = fragmentManager.G(tag);
        if (findFragmentByTag != null) {
            this.d_4.b(new a0.a(7, findFragmentByTag));
        } else {
            // createFragment must not return null here, because the result is used below. The page
            // count must therefore stay at 3 or less.
            findFragmentByTag = createFragment(position);
            this.d_4.e(container.getId(), findFragmentByTag, w.j(container.getId(), itemId), 1);
        }
        if (findFragmentByTag != this.e) {
            findFragmentByTag.V(false);
            if (this.c_4 == 1) {
                this.d_4.f(findFragmentByTag, e_2.b_2.STARTED);
            } else {
                findFragmentByTag.Z(false);
            }
        }
        // Records the live page by position until a() removes it.
        this.fragments.put(position, findFragmentByTag);
        return findFragmentByTag;
    }

    public ContactsPagerAdapter(Context context2, r fm, int pageCount2) {
        super(fm);
        this.pageCount = pageCount2;
    }

    @Override
    public int c() {
        return this.pageCount;
    }

    
    /**
     * Positions other than 0, 1 and 2 have no fragment and return null.
     */
    public Fragment createFragment(int position) {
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
