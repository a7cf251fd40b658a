/*
 * Serves a ViewPager from a public list of fragments that callers fill directly. Page i is the
 * i-th fragment, and the page count is the list size.
 */
package app.itp.ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class TabPagerAdapter2 extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final boolean compact;
    public final ArrayList<Fragment> fragments;

    @Override
    public final float getPageWidth(int position) {
        // In compact mode each page is 40% of the pager width, about two and a half pages at once;
        // otherwise each page is 90%.
        return this.compact ? 0.4f : 0.9f;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    public TabPagerAdapter2(androidx.fragment.app.FragmentManager fragmentManager, boolean z) {
        super(fragmentManager);
        this.compact = z;
        this.fragments = new ArrayList<>();
    }
}
