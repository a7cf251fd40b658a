/*
 * Runnable for two issues list jobs chosen by mode. Mode 0 runs the fragment's last sync update
 * through a static helper. Any other value asks the host IssuesListActivity to redraw its toolbar
 * according to whether this fragment is the current tab, and skips that call when the fragment has
 * no activity or a different host type.
 */
package app.issues.ui;

import androidx.fragment.app.FragmentActivity;

import com.oracle.aconex.issues.IssuesListActivity;

public final class IssuesListUpdateRunnable implements Runnable {
    public final int action;
    public final IssuesListFragment fragment;

    public IssuesListUpdateRunnable(IssuesListFragment issuesListFragment, int i) {
        this.action = i;
        this.fragment = issuesListFragment;
    }

    @Override
    public final void run() {
        IssuesListFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                IssuesListFragment.runLastSyncUpdate(fragment);
                return;
            default:
                {
                    FragmentActivity activity = fragment.getActivity();
                    IssuesListActivity issuesListActivity = activity instanceof IssuesListActivity ? (IssuesListActivity) activity : null;
                    if (issuesListActivity != null) {
                        // isCurrentTab is read when the runnable runs, not when it was created.
                        issuesListActivity.refreshToolbar(fragment.isCurrentTab);
                    }
                    return;
                }
        }
    }
}
