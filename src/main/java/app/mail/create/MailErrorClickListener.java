/*
 * Serves three MailListFragment buttons chosen by the action code given at construction. Code 0
 * opens MailErrorListActivity, code 1 hides the empty-state layout, and any other code shows
 * loading and refreshes.
 */
package app.mail.create;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.mail.activities.MailErrorListActivity;

import app.ui.binding.ListScreenBinding;
import app.ui4.ViewUtils;

public final class MailErrorClickListener implements View.OnClickListener {
    public final int action;
    public final MailListFragment host;

    public MailErrorClickListener(final MailListFragment list, final int action) {
        this.action = action;
        this.host = list;
    }

    @Override
    public final void onClick(final View view) {
        RelativeLayout relativeLayout;
        int action = this.action;
        MailListFragment host = this.host;
        // The capture call sits before the switch, so clicks with any code are recorded.
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);

        switch (action) {
            case 0:
                MailListFragment.Companion.getClass();
                host.startActivity(new Intent(host.getActivity(), MailErrorListActivity.class));
                break;
            case 1:
                MailListFragment.Companion.getClass();
                ListScreenBinding binding = host.getFragmentMailListBinding();
                // If the binding or its emptyStateLayout is null, the hide is skipped instead of
                // throwing.
                if (!(binding == null || (relativeLayout = binding.emptyStateLayout) == null)) {
                    ViewUtils.hide(relativeLayout);
                }
                break;
            default:
                MailListFragment.Companion.getClass();
                // showLoadingState runs before onRefresh, so the loading UI is already shown when
                // the refresh begins.
                host.showLoadingState();
                host.onRefresh();
                break;
        }
    }
}
