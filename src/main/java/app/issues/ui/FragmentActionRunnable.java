/*
 * Runnable that performs one of two deferred actions on an issues list fragment, chosen by the
 * action code given at construction.
 */
package app.issues.ui;

import androidx.fragment.app.FragmentActivity;
import app.base.BaseActivity;
import kotlin.reflect.KProperty;

public final class FragmentActionRunnable implements Runnable {
    public final int action;
    public final IssuesListFragment target;

    public FragmentActionRunnable(IssuesListFragment issuesListFragment, int i) {
        this.action = i;
        this.target = issuesListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = action;
        IssuesListFragment issuesListFragment = target;
        switch (i) {
            // Code 0 shows the host's progress dialog, but only when the fragment is attached to a
            // BaseActivity; otherwise nothing happens.
            case 0:
                KProperty<Object>[] kPropertyArr = IssuesListFragment.bindingProperties;
                BaseActivity baseActivity = null;
                FragmentActivity activity = issuesListFragment.getActivity();
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                }
                if (baseActivity != null) {
                    baseActivity.showProgressDialog2();
                    return;
                }
                return;
            // Any other code, such as 1, just sets the fragment's isInitialLoad flag to true.
            default:
                issuesListFragment.isInitialLoad = true;
                return;
        }
    }
}
