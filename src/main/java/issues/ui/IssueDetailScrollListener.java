/*
 * Hides the issue detail page's comment input on any scroll change. The new and old scroll offsets
 * are ignored, so even a one-pixel scroll triggers it.
 */
package issues.ui;

import android.view.View;

import com.oracle.aconex.issues.IssueDetailPageFragment;

public final class IssueDetailScrollListener implements View.OnScrollChangeListener {
    public final IssueDetailPageFragment fragment;

    public IssueDetailScrollListener(IssueDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        IssueDetailPageFragment.Companion companion = IssueDetailPageFragment.Companion;
        this.fragment.hideCommentInput(false);
    }
}
