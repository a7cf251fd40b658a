/*
 * Supplies a ViewPager2 with pages from a plain list that callers fill directly. Page i is the
 * i-th fragment in that list, so the page count and page order follow the list.
 */
package app.itp.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity;

import java.util.ArrayList;

public final class ActivityPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments = new ArrayList();

    @Override
    public final Fragment createFragment(int i) {
        return (Fragment) this.fragments.get(i);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    /**
     * Binds the adapter to the activity's fragment manager and lifecycle, so the page fragments
     * are managed with that activity.
     */
    public ActivityPagerAdapter(ItpActivityDetailsActivity itpActivityDetailsActivity) {
        super(itpActivityDetailsActivity.getSupportFragmentManager(), itpActivityDetailsActivity.getLifecycle());
    }
}
