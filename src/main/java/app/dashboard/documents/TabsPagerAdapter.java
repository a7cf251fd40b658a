/*
 * Fragment pager adapter backed by two parallel lists, where index i holds both a page's fragment
 * and its title. addFragment appends to both together, so page order is call order and the lists
 * stay the same length.
 */
package app.dashboard.documents;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class TabsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final ArrayList fragments;
    public final ArrayList titles;

    public TabsPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // An index past the end throws IndexOutOfBoundsException from ArrayList, as getItem does.
        return (CharSequence) this.titles.get(i);
    }

    @Override
    public final Fragment getItem(int i) {
        return (Fragment) this.fragments.get(i);
    }

    public final void addFragment(Fragment fragment, String str) {
        this.fragments.add(fragment);
        this.titles.add(str);
    }
}
