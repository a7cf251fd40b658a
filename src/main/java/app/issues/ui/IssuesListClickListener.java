/*
 * Click listener for the issues list screen whose mode picks the action. Mode 0 opens the
 * locations picker for a result under request code 995, mode 1 refreshes the list, and any other
 * value hides the error view. Each click is first sent to the analytics capture hook. The picker
 * opens only while the fragment is the current tab, and before it starts, refreshOnResume is
 * turned off on the host, but only when that host is an IssuesListActivity.
 */
package app.issues.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.locations.LocationsActivity;
import com.oracle.aconex.issues.IssuesListActivity;

import account.model.Area;

public final class IssuesListClickListener implements View.OnClickListener {
    public final int action;
    public final IssuesListFragment fragment;

    public IssuesListClickListener(IssuesListFragment issuesListFragment, int i) {
        this.action = i;
        this.fragment = issuesListFragment;
    }

    @Override
    public final void onClick(View view) {
        IssuesListFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                    // Opens the locations picker, preselecting the current area when there is one
                    if (fragment.isCurrentTab) {
                        Area area = fragment.getPresenter().getSelectedLocation();
                        FragmentActivity activity = fragment.getActivity();
                        IssuesListActivity issuesListActivity = activity instanceof IssuesListActivity ? (IssuesListActivity) activity : null;
                        if (issuesListActivity != null) {
                            // Set to false before the picker starts, and nothing in this listener
                            // sets it back.
                            issuesListActivity.refreshOnResume = false;
                        }
                        Bundle bundle = new Bundle();
                        if (area != null) {
                            // The location is read a second time to get the id, so if it has
                            // become null in between, areaId is stored as null.
                            Area area2 = fragment.getPresenter().getSelectedLocation();
                            bundle.putString("areaId", area2 != null ? area2.realmGet$id() : null);
                        }
                        Intent intent = new Intent(fragment.getContext(), LocationsActivity.class);
                        intent.putExtras(bundle);
                        // Request code 995 identifies this request when the result comes back to
                        // the fragment.
                        fragment.startActivityForResult(intent, 995);
                    }
                    return;
                }
            case 1:
                {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                    fragment.onRefresh();
                    return;
                }
            // Case 2 and the default branch do the same thing, so every mode from 2 up, and every
            // negative mode, hides the error view.
            case 2:
                {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                    fragment.hideErrorView();
                    return;
                }
            default:
                {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                    fragment.hideErrorView();
                    return;
                }
        }
    }
}
