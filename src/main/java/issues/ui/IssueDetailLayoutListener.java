/*
 * Recomputes the issue detail page's comment padding on every global layout pass of the view tree
 * it is registered on.
 */
package issues.ui;

import android.view.ViewTreeObserver;

import com.oracle.aconex.issues.IssueDetailPageFragment;

public final class IssueDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final IssueDetailPageFragment fragment;

    public IssueDetailLayoutListener(IssueDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        this.fragment.updateCommentPadding();
    }
}
