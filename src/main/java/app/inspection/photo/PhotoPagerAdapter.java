/*
 * Pager adapter that shows one InspectionPhotoPageFragment per PhotoItemToDisplay in items,
 * caching created fragments by position in a SparseArray. createFragment reuses a cached fragment
 * or creates and stores a new one, then points it at the item for that position. destroyItem drops
 * the cache entry, so a later call for that position creates a new fragment. setPrimaryItem
 * records the currently visible fragment.
 */
package app.inspection.photo;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.common.FragmentStatePagerAdapterBase;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay;

import java.util.ArrayList;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapterBase {

    /**
     * Public and replaceable; getCount and createFragment read it directly, so its size bounds the
     * valid positions.
     */
    public ArrayList<PhotoItemToDisplay> items = new ArrayList<>();

    public InspectionPhotoPageFragment primaryItem;

    public final SparseArray<Fragment> pageFragments;

    public PhotoPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.pageFragments = new SparseArray<>();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        this.pageFragments.remove(position);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // Returns -2, which is PagerAdapter.POSITION_NONE, so every page is treated as changed and
        // rebuilt when the data set changes.
        return -2;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        HeapInternal.capture_androidx_viewpager_widget_PagerAdapter_setPrimaryItem(this, container, position, object);
        super.setPrimaryItem(container, position, object);
        // Set to null when the primary object is not an InspectionPhotoPageFragment.
        this.primaryItem = object instanceof InspectionPhotoPageFragment ? (InspectionPhotoPageFragment) object : null;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment = this.pageFragments.get(position);
        InspectionPhotoPageFragment inspectionPhotoPageFragment = fragment instanceof InspectionPhotoPageFragment ? (InspectionPhotoPageFragment) fragment : null;
        if (inspectionPhotoPageFragment == null) {
            inspectionPhotoPageFragment = new InspectionPhotoPageFragment();
            this.pageFragments.put(position, inspectionPhotoPageFragment);
        }
        // The item is reassigned even for a reused fragment, so a cached page picks up a changed
        // list entry; a position past the list size throws here.
        inspectionPhotoPageFragment.photoItemToDisplay = this.items.get(position);
        return inspectionPhotoPageFragment;
    }
}
