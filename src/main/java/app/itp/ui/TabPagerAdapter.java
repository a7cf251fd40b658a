/*
 * Pager adapter backed by two parallel lists. addFragment appends a fragment and its title
 * together, so index i gives both the page and its tab title. The page count comes from the
 * fragments list alone.
 */
package app.itp.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * Raw lists, so getItem and getPageTitle cast on the way out.
     */
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
