/*
 * Routes clicks for a ProjectDirectoryFragment, choosing what happens by the index fixed at
 * construction: index 0 dismisses the directory and closes the fragment, and any other index
 * clears the directory and leaves the fragment open. Both paths first record the click with the
 * Heap capture hook, hide the soft keyboard when an activity is attached, and hand a
 * MailDirectoryState to the fragment.
 */
package app.mail.create;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.mail3.MailDirectoryState;
import app.ui4.ActivityUtils;

import com.heapanalytics.android.internal.HeapInternal;

public final class AttachmentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 means dismiss and close, and every other value, not only 1,
     * takes the clear branch.
     */
    public final int index;
    public final ProjectDirectoryFragment owner;

    public AttachmentClickListener(ProjectDirectoryFragment owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ProjectDirectoryFragment owner = this.owner;
        switch (i) {
            case 0:
                ProjectDirectoryFragment.Companion companion = ProjectDirectoryFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The dismissed state is dispatched before the keyboard is hidden and the fragment
                // removed; the clear branch below hides the keyboard first and dispatches last.
                owner.handleDirectoryAction(new MailDirectoryState.MailDirectoryDismissed());
                FragmentActivity activity = owner.getActivity();
                // getActivity returns null once the fragment is detached, so the keyboard step is
                // skipped then while the rest still runs.
                if (activity != null) {
                    ActivityUtils.hideKeyboard(activity);
                }
                owner.removeFragment();
                return;
            default:
                ProjectDirectoryFragment.Companion companion2 = ProjectDirectoryFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                FragmentActivity activity2 = owner.getActivity();
                if (activity2 != null) {
                    ActivityUtils.hideKeyboard(activity2);
                }
                owner.handleDirectoryAction(new MailDirectoryState.MailDirectoryCleared());
                return;
        }
    }
}
