/*
 * Click listener for the issue detail page whose action code picks the handler: 0 runs cancel, and
 * any other value opens the help page. Cancel shows a discard prompt when the presenter reports
 * changes. Otherwise it drops the user's changes and closes through the fragment's cancel
 * handling.
 */
package issues.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.issues.presenter.IssueDetailBasePresenter;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.issues.IssueDetailPageFragment;

public final class IssueDetailActionListener implements View.OnClickListener {
    public final int action;
    public final IssueDetailPageFragment fragment;

    public IssueDetailActionListener(IssueDetailPageFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                IssueDetailActionListener.onCancelButtonClick(this.fragment, view);
                return;
            default:
                IssueDetailActionListener.onHelpClick(this.fragment, view);
                return;
        }
    }

    /**
     * With no pending changes, nothing is prompted: user edits are discarded first, and then the
     * cancel handler runs.
     */
    public static final void onCancelButtonClick(IssueDetailPageFragment fragment, View view) {
        IssueDetailPageFragment.Companion companion = IssueDetailPageFragment.Companion;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        if (fragment.getPresenter().hasChanges()) {
            fragment.showDiscardDialog();
        } else {
            fragment.discardUserChanges();
            fragment.onCancelClick();
        }
    }

    public static final void onHelpClick(IssueDetailPageFragment fragment, View view) {
        IssueDetailPageFragment.Companion companion = IssueDetailPageFragment.Companion;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        // Opens the fragment's help URL in whichever app handles a view intent for that URI.
        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getHelpUrl())));
    }
}
