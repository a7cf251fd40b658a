/*
 * Click listener for the issue detail page. Action 0 triggers back navigation, and every other
 * code forwards the click to the fragment's comment handler.
 */
package issues.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.issues.IssueDetailPageFragment;
import com.oracle.aconex.issues.IssuesDetailActivity;

public final class IssueDetailClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is special, so any unknown code falls into the comment branch.
     */
    public final int action;
    public final IssueDetailPageFragment fragment;

    public IssueDetailClickListener(IssueDetailPageFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                IssueDetailClickListener.onBackClick(this.fragment, view);
                return;
            default:
                this.fragment.onCommentClicked(view);
                return;
        }
    }

    public static final void onBackClick(IssueDetailPageFragment fragment, View view) {
        IssueDetailPageFragment.Companion companion = IssueDetailPageFragment.Companion;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        FragmentActivity activity = fragment.getActivity();
        // Back is forwarded only when the host activity is the issues detail activity. Under any
        // other host, or when detached, the click does nothing beyond the analytics capture.
        IssuesDetailActivity issuesDetailActivity = activity instanceof IssuesDetailActivity ? (IssuesDetailActivity) activity : null;
        if (issuesDetailActivity != null) {
            issuesDetailActivity.onBackPressed();
        }
    }
}
