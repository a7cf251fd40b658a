/*
 * Click listener for the issues list error area. Mode 0 reloads the list through the fragment's
 * onRefresh, and every other mode opens IssueErrorListActivity with the isFromIssuesList flag set
 * to true. Each click is passed to the analytics capture hook before the action runs.
 */
package app.issues.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.issues.IssueErrorListActivity;

public final class IssueErrorClickListener implements View.OnClickListener {
    /**
     * Only 0 is told apart from the rest, so any other value, negatives included, opens the error
     * list screen.
     */
    public final int action;
    public final IssuesListFragment fragment;

    public IssueErrorClickListener(IssuesListFragment issuesListFragment, int i) {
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
                    fragment.onRefresh();
                    return;
                }
            default:
                {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                    Intent intent = new Intent(fragment.getContext(), IssueErrorListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromIssuesList", true);
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                    return;
                }
        }
    }
}
