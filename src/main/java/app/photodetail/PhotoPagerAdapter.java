/*
 * Supplies a pager with one ImageDetailFragment2 per position. Fragments are reused from a
 * position-keyed cache while their pages are alive and dropped when the pager destroys a page.
 * Every getItem call re-applies the index, set id, page count and source, so cached fragments pick
 * up a changed page count.
 */
package app.photodetail;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Provides the appropriate {@link ImageDetailFragment2} for a view pager.
 */
public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Null counts as zero pages, both for getCount and for the count pushed to fragments.
     */
    public Integer pageCount;
    public final SparseArray<Fragment> fragmentCache;
    public final String photoSetId;
    public final PhotoSourceType photoSource;
    public final boolean restoreState;

    public PhotoPagerAdapter(
            FragmentManager fragmentManager,
            Integer pageCount,
            String photoSetId,
            PhotoSourceType photoSource,
            boolean restoreState) {
        super(fragmentManager);
        this.pageCount = pageCount;
        this.photoSetId = photoSetId;
        this.photoSource = photoSource;
        this.restoreState = restoreState;
        this.fragmentCache = new SparseArray<>();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as changed on
        // notifyDataSetChanged, so pages are destroyed and rebuilt rather than kept.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        ImageDetailFragment2 fragment = null;
        Object fragmentFromCache = fragmentCache.get(position);
        if (fragmentFromCache instanceof ImageDetailFragment2) {
            fragment = (ImageDetailFragment2) fragmentFromCache;
        }
        if (fragment == null) {
            fragment = new ImageDetailFragment2();
            // Only newly created fragments receive restoreState; a cached one keeps the value it
            // was created with.
            fragment.shouldReloadMissingImage = this.restoreState;
            fragmentCache.put(position, fragment);
        }
        fragment.setPhotoIndex(position);
        fragment.setIssueId(this.photoSetId);
        fragment.setPhotoCount(this.pageCount != null ? this.pageCount : 0);
        fragment.setDetailSource(this.photoSource);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Keeps the cache limited to live pages, so a later getItem for this position builds a new
        // fragment.
        fragmentCache.remove(position);
    }

    @Override
    public int getCount() {
        return pageCount != null ? pageCount : 0;
    }

}
