/*
 * Feeds a ViewPager2 from a list of fragments that already exist. Each fragment's hash code is its
 * item id, so the pager can tell which pages still exist after replaceFragment swaps one out.
 */
package ondevice.documents.ui;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OnDeviceFragmentAdapter extends FragmentStateAdapter {
    /**
     * The caller's list is stored as given, and createFragment returns these same instances rather
     * than new ones.
     */
    public final List<Fragment> fragments;


    public OnDeviceFragmentAdapter(FragmentManager fragmentManagerr, ArrayList fragmentsr, Lifecycle lifecycler) {
        super(fragmentManagerr, lifecycler);
        this.fragments = fragmentsr;
    }

    /**
     * Uses a linear search. For example, a fragment with hash code -5 gets id -5L from getItemId,
     * and containsItem(-5L) finds it because the int is widened before comparing.
     */
    @Override
    public final boolean containsItem(long j) {
        Iterable iterablesr = fragments;
        Iterator iteratorr = iterablesr.iterator();
        Object objj = null;
        // Item ids are the fragments' hash codes
        while (true) {
            if (!iteratorr.hasNext()) {
                objj = null;
                break;
            }
            objj = iteratorr.next();
            if (((Fragment)objj).hashCode()  == j) {
                break;
            }
        }
        return objj != null;
    }

    @Override
    public final Fragment createFragment(int index) {
        return this.fragments.get(index);
    }

    /**
     * An index outside the list makes set throw before anything changes, and the catch then drops
     * the error, so no change notice is sent.
     */
    public final void replaceFragment(Fragment coroutinesr, int index) {
        try {
            List<Fragment> fragmentsr = this.fragments;
            fragmentsr.set(index, coroutinesr);
            notifyItemChanged(index);
        }
        catch (Exception exc) {
            exc.getMessage();
        }
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final long getItemId(int i) {
        return fragments.get(i).hashCode();
    }
}
