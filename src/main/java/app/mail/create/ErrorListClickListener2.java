/*
 * Click handler for a MailListFragment with four index cases: 0 opens MailErrorListActivity, 1
 * dispatches the ShowCreateMailRequest action, and 2 and every higher index retry loading. A retry
 * shows the loading state, calls onRefresh and then hides the empty-state layout when the binding
 * has it.
 */
package app.mail.create;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import app.mail3.MailListViewModel2;
import app.ui.binding.ListScreenBinding;
import app.ui4.ViewUtils;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.mail.activities.MailErrorListActivity;

public final class ErrorListClickListener2 implements View.OnClickListener {
    public final int index;
    public final MailListFragment owner;

    public ErrorListClickListener2(MailListFragment owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        MailListFragment owner = this.owner;
        switch (i) {
            case 0:
                MailListFragment.Companion companion = MailListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The intent uses the fragment's activity as its context and names the target
                // activity class directly.
                owner.startActivity(new Intent(owner.getActivity(), (Class<?>) MailErrorListActivity.class));
                return;
            case 1:
                MailListFragment.Companion companion2 = MailListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // INSTANCE is a single shared action object, so no data travels with the request.
                owner.dispatchAction(MailListViewModel2.MailListAction.ShowCreateMailRequest.INSTANCE);
                return;
            case 2:
                MailListFragment.Companion companion3 = MailListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The loading state is shown before onRefresh starts the reload, and the
                // empty-state layout is hidden afterwards, so the empty message is gone while
                // loading.
                owner.showLoadingState();
                owner.onRefresh();
                ListScreenBinding listScreenBinding = owner.getFragmentMailListBinding();
                if (listScreenBinding != null) {
                    RelativeLayout relativeLayout = listScreenBinding.emptyStateLayout;
                    if (relativeLayout != null) {
                        ViewUtils.hide(relativeLayout);
                    }
                }
                return;
            default:
                MailListFragment.Companion companion4 = MailListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Same steps as case 2; index 3 and every value above it land here.
                owner.showLoadingState();
                owner.onRefresh();
                ListScreenBinding listScreenBinding2 = owner.getFragmentMailListBinding();
                if (listScreenBinding2 != null) {
                    RelativeLayout relativeLayout2 = listScreenBinding2.emptyStateLayout;
                    if (relativeLayout2 != null) {
                        ViewUtils.hide(relativeLayout2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
