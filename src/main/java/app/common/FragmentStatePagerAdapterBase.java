/*
 * Pager adapter that keeps each page as a fragment. Live pages sit in a position-indexed list, and
 * removed pages have their state saved so they can be rebuilt later. instantiateItem and
 * destroyItem queue adds and removes on one shared transaction, which finishUpdate commits and
 * executes. saveState packs saved states, tags and live fragments into a Bundle, and restoreState
 * rebuilds all three lists from it. setPrimaryItem moves menu visibility and the user-visible hint
 * to the current page.
 */
package app.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.heapanalytics.android.internal.HeapInternal;

import java.util.ArrayList;

abstract public class FragmentStatePagerAdapterBase extends androidx.viewpager.widget.PagerAdapter {
    public final androidx.fragment.app.FragmentManager fragmentManager;
    /**
     * The pending transaction. It is null between updates.
     */
    public androidx.fragment.app.FragmentTransaction currentTransaction;
    /**
     * savedStates and savedTags are parallel lists indexed by page position and padded with nulls.
     */
    public final ArrayList<androidx.fragment.app.Fragment.SavedState> savedStates;
    /**
     * The live page at each position, or null where no page was created or the page was destroyed.
     */
    public final ArrayList<Fragment> fragments;
    /**
     * The page that has its menu and user-visible hint on. It is null until setPrimaryItem gets a
     * fragment.
     */
    public Fragment currentPrimary;
    public ArrayList<String> savedTags;


    public FragmentStatePagerAdapterBase(androidx.fragment.app.FragmentManager fm) {
        super();
        this.savedStates = new ArrayList<androidx.fragment.app.Fragment.SavedState>();
        this.savedTags = new ArrayList<String>();
        this.fragments = new ArrayList<Fragment>();
        this.fragmentManager = fm;
    }

    /**
     * Builds a new page for the position. It is called only when no live fragment exists there.
     */
    public abstract Fragment createFragment(int i);


    @Override
    @SuppressLint("CommitTransaction")
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment f2 = (Fragment) object;
        // The transaction is created lazily and shared by all page changes until finishUpdate() runs it.
        if (this.currentTransaction == null) {
            androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;
            this.currentTransaction = fragmentManager.beginTransaction();
        }

        // Pads both lists together so set(position) stays in range. Example: at size 1 and
        // position 3, three nulls are added to reach size 4.
        while (this.savedStates.size() <= position) {
            this.savedStates.add(null);
            this.savedTags.add(null);
        }

        // If saving throws, the slot keeps whatever it held before.
        try {
            savedStates.set(position, this.fragmentManager.saveFragmentInstanceState(f2));
        } catch (Exception ignored) {
        }
        savedTags.set(position, f2.getTag());
        // Dropping the live reference makes instantiateItem() build a new fragment for this position.
        this.fragments.set(position, null);
        // The removal is queued, not run. The fragment leaves the manager when finishUpdate
        // commits.
        this.currentTransaction.remove(f2);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        // Does nothing when no change is pending. The next destroyItem() or instantiateItem() starts a fresh transaction.
        if (this.currentTransaction != null) {
            this.currentTransaction.commit();
            this.currentTransaction = null;
            androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;
            // Runs the commit at once, so the added and removed pages are settled before the pager
            // uses them.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page matches a view only when that view is the fragment's root view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final Parcelable saveState() {
        Bundle state = null;
        // State arrays are written only when some page state was saved. Tags are written as the
        // whole list.
        if (this.savedStates.size() > 0) {
            state = new Bundle();
            androidx.fragment.app.Fragment.SavedState[] fss = new androidx.fragment.app.Fragment.SavedState[this.savedStates.size()];
            this.savedStates.toArray(fss);
            state.putParcelableArray("states", fss);
            state.putStringArrayList("tags", this.savedTags);
        }

        for (int i = 0; i < this.fragments.size(); i++) {
            Fragment f2 = this.fragments.get(i);
            if (f2 != null) {
                if (state == null) {
                    state = new Bundle();
                }

                // Each live fragment gets its own key. restoreState() recovers the index by parsing the
                // characters after the leading "f".
                String key = androidx.fragment.app.LayoutAndSchemaHelper.concat("f", i);
                fragmentManager.putFragment(state, key, f2);
            }
        }

        // Returns null when nothing was saved and no page is live.
        return state;
    }

    @Override
    public final void restoreState(Parcelable state_, ClassLoader loader) {
        if (state_ != null) {

            Bundle state = null;
            if (state_ instanceof Bundle) {
                state = (Bundle) state_;
            }
            state.setClassLoader(loader);
            // All three lists are replaced, so nothing from before the restore survives.
            Parcelable[] fss = state.getParcelableArray("states");
            this.savedStates.clear();
            this.fragments.clear();
            ArrayList<String> tags = state.getStringArrayList(("tags"));

            if (tags != null) {
                // Takes the restored list itself, so later destroyItem calls write into it.
                this.savedTags = tags;
            } else {
                this.savedTags.clear();
            }

            if (fss != null) {
                for (Parcelable fs : fss) {
                    // Entries of any other type become null placeholders, which keeps the indexes
                    // aligned.
                    this.savedStates.add(fs instanceof Fragment.SavedState ? (Fragment.SavedState) fs : null);
                }
            }

            // Fragments were stored under keys of the form "f<index>"
            for (String key : state.keySet()) {
                if (kotlin.text.StringsKt.startsWith(key, "f", false)) {
                    int index = Integer.parseInt(key.substring(1));

                    Fragment f2 = null;
                    try {
                        f2 = fragmentManager.getFragment(state, key);
                    } catch (Exception ignored) {
                    }
                    if (f2 != null) {
                        // Example: key "f2" on an empty list pads it to size 3 before setting
                        // index 2.
                        while (this.fragments.size() <= index) {
                            this.fragments.add(null);
                        }

                        // Restored pages start with menus hidden. setPrimaryItem() turns them on for the
                        // primary page.
                        f2.setMenuVisibility(false);
                        this.fragments.set(index, f2);
                    }
                }
            }
        }
    }

    @Override
    @SuppressLint("CommitTransaction")
    public final Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment;
        // An existing live page is returned as is, and no transaction is started.
        if (this.fragments.size() > position) {
            fragment = this.fragments.get(position);
            if (fragment != null) {
                return fragment;
            }
        }

        if (this.currentTransaction == null) {
            androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;
            this.currentTransaction = fragmentManager.beginTransaction();
        }
        fragment = this.createFragment(position);
        if ((this.savedStates.size() > position) && TextUtils.equals(null, this.savedTags.get(position))) {
            Fragment.SavedState fss = this.savedStates.get(position);
            if (fss != null) {
                fragment.setInitialSavedState(fss);
            }
        }

        // Pads with nulls so set(position) stays in range.
        while (this.fragments.size() <= position) {
            this.fragments.add(null);
        }

        // New pages start with menu and user-visible hint off. setPrimaryItem() enables both only for the
        // primary page.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        this.fragments.set(position, fragment);
        // The page is only queued here and is committed when finishUpdate() runs.
        this.currentTransaction.add(container.getId(), fragment, null);
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Reports the call to the analytics hook before the primary page changes.
        HeapInternal.capture_androidx_viewpager_widget_PagerAdapter_setPrimaryItem(this, container, position, object);
        Fragment fragment = null;
        if (object instanceof Fragment) {
            fragment = (Fragment) object;
        }
        // Nothing changes when the same page is primary again. A null or non-fragment object turns
        // the old page off and clears currentPrimary.
        if (fragment != this.currentPrimary) {
            if (this.currentPrimary != null) {
                this.currentPrimary.setMenuVisibility(false);
                this.currentPrimary.setUserVisibleHint(false);
            }

            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }

            this.currentPrimary = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
    }
}
