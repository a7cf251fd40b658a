/*
 * When an IME back event is reported, hides the detail page's comment input, passing false as the
 * argument.
 */
package issues.ui;

import com.oracle.aconex.issues.IssueDetailPageFragment;

public final class IssueDetailSaveListener implements ImeBackListener {
    public final IssueDetailPageFragment fragment;

    public IssueDetailSaveListener(IssueDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImeBack() {
        IssueDetailPageFragment.Companion companion = IssueDetailPageFragment.Companion;
        this.fragment.hideCommentInput(false);
    }
}
