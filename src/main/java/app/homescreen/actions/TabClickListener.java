/*
 * Handles a tap by reporting it to Heap analytics, then asking the host activity, if it implements
 * HomeScreenListener, to show unsaved records for position plus offset.
 */
package app.homescreen.actions;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.homescreen.HomeScreenFragment;

public final class TabClickListener implements View.OnClickListener {
    public final HomeScreenFragment homeScreen;
    public final int position;
    public final int offset;

    public TabClickListener(HomeScreenFragment homeScreen, int position, int offset) {
        this.homeScreen = homeScreen;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public final void onClick(View it) {
        HomeScreenFragment.Companion companion = HomeScreenFragment.Companion;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
        HomeScreenListener listener = null;

        FragmentActivity activity = this.homeScreen.getActivity();

        if (activity instanceof HomeScreenListener) {
            listener = (HomeScreenListener)activity;
        } else {
            listener = null;
        }

        if (listener != null) {
            // For example, position 2 and offset 1 pass 3. If the host does not implement the
            // listener, or the fragment is detached and its activity is null, the tap does nothing
            // more.
            listener.showUnsavedRecords(position + offset);
        }

    }
}
