package app.activityresult;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

/**
 * Pager adapter that keeps one {@link ImageDetailFragment} per attachment page.
 */
public final class AttachmentsPagerAdapter extends FragmentStatePagerAdapter {

    public final boolean showEmpty;
    public final String pageTitle;
    public final String capturedBy;
    public final String capturedDate;
    /**
     * Fragments cached by page position; destroyItem() drops an entry so the position is rebuilt later.
     */
    public final SparseArray<Fragment> fragments;
    public String argumentLabel;
    public String argumentTag;
    public Integer pageCount;

    public AttachmentsPagerAdapter(FragmentManager fm, Integer pageCount,
                                   String capturedDate, String capturedBy, String pageTitle,
                                   boolean hasLoaded) {
        super(fm);
        this.pageCount = pageCount;
        this.capturedDate = capturedDate;
        this.capturedBy = capturedBy;
        this.pageTitle = pageTitle;
        showEmpty = hasLoaded;
        fragments = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int position) {
        // Reuses the cached fragment for this position and creates and caches one only when none
        // is stored.
        ImageDetailFragment imageFragment = null;
        Object savedObject = fragments.get(position);
        if (savedObject instanceof ImageDetailFragment) {
            imageFragment = (ImageDetailFragment) savedObject;
        }

        if (imageFragment == null) {
            imageFragment = new ImageDetailFragment();
            imageFragment.setCapturedDate(argumentLabel);
            imageFragment.setCapturedBy(argumentTag);
            fragments.put(position, imageFragment);
        }

        // These fields are set on every call, so a reused fragment picks up the adapter's current
        // values.
        imageFragment.setCurrentIndex(position);
        imageFragment.setCapturedDate(capturedDate);
        imageFragment.setCapturedBy(capturedBy);
        // A null pageCount counts as zero pages, here and in getCount().
        imageFragment.setTotalCount(pageCount != null ? pageCount : 0);
        imageFragment.setPageTitle(pageTitle);
        imageFragment.setHasLoaded(showEmpty);
        return imageFragment;
    }

    @Override
    public int getCount() {
        return pageCount != null ? pageCount : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Drops the cached fragment after the base call, so getItem() builds a new one for this
        // position.
        fragments.remove(position);
    }


}
