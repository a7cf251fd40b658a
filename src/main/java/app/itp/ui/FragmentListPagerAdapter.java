/*
 * Serves a ViewPager with fragments added in order through addFragment. Page i is the i-th added
 * fragment, and the page count is the list size.
 */
package app.itp.ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class FragmentListPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final boolean compact;
    public final ArrayList<Fragment> fragments;

    public final void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }

    @Override
    public final float getPageWidth(int position) {
        // In compact mode each page takes 32.5% of the pager width, so about three pages show at
        // once. Otherwise each page takes 90%.
        return this.compact ? 0.325f : 0.9f;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    public FragmentListPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, boolean z) {
        super(fragmentManager);
        this.compact = z;
        this.fragments = new ArrayList<>();
    }
}
