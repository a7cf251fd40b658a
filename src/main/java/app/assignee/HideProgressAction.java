/*
 * Hides the progress view of an IssueStatusDialog when the soft keyboard's back event arrives.
 */
package app.assignee;

import android.view.View;

import app.ui.binding.IssueStatusLayoutBinding;
import issues.ui.ImeBackListener;

public final class HideProgressAction implements ImeBackListener {
    public final IssueStatusDialog host;

    public HideProgressAction(IssueStatusDialog issueStatusDialog) {
        this.host = issueStatusDialog;
    }

    @Override // issues.ui.ImeBackListener
    public final void onImeBack() {
        View view;
        // The binding and its progress view are each checked for null. If either is missing, the
        // back event is ignored.
        IssueStatusLayoutBinding issueStatusLayoutBinding = this.host.getLayoutBinding();
        if (issueStatusLayoutBinding != null) {
            view = issueStatusLayoutBinding.progressView;
        } else {
            view = null;
        }
        if (view != null) {
            // The view also stops taking layout space.
            view.setVisibility(View.GONE);
        }
    }
}
