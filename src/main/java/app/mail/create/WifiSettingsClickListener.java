/*
 * Serves four MailListFragment actions picked by the code fixed at construction, with each click
 * captured by HeapInternal before the switch. Code 0 opens the system Wi-Fi settings, and code 1
 * hides the empty-state layout and clears the active filter. Code 2 shows loading, refreshes and
 * hides the empty state, and any other code only hides the empty state.
 */
package app.mail.create;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.heapanalytics.android.internal.HeapInternal;

import app.mail.filter.FunctionChange;
import app.ui.binding.ListScreenBinding;
import app.ui4.ViewUtils;

public final class WifiSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final MailListFragment host;

    public WifiSettingsClickListener(final MailListFragment list, final int action) {
        this.action = action;
        this.host = list;
    }

    @Override
    public final void onClick(final View view) {
        RelativeLayout relativeLayout;
        int action = this.action;
        MailListFragment host = this.host;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        switch (action) {
            case 0:
                MailListFragment.Companion.getClass();
                host.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                break;
            case 1:
                MailListFragment.Companion.getClass();
                ListScreenBinding binding = host.getFragmentMailListBinding();
                // Each hide is guarded, so a null binding or null emptyStateLayout skips it and
                // the rest of the branch still runs.
                if (!(binding == null || (relativeLayout = binding.emptyStateLayout) == null)) {
                    ViewUtils.hide(relativeLayout);
                }
                // The empty state is hidden before the filter is cleared, so the layout is already
                // gone when the host reacts to the change.
                host.onFilterSortChanged(new FunctionChange.FunctionCleared());
                break;
            case 2:
                MailListFragment.Companion.getClass();
                host.showLoadingState();
                host.onRefresh();
                // The binding is read again after onRefresh, so the hide applies to whatever
                // binding the fragment holds once the refresh call returns.
                ListScreenBinding binding3 = host.getFragmentMailListBinding();
                if (!(binding3 == null || (relativeLayout = binding3.emptyStateLayout) == null)) {
                    ViewUtils.hide(relativeLayout);
                }
                break;
            default:
                MailListFragment.Companion.getClass();
                ListScreenBinding binding2 = host.getFragmentMailListBinding();
                if (!(binding2 == null || (relativeLayout = binding2.emptyStateLayout) == null)) {
                    ViewUtils.hide(relativeLayout);
                }
                break;
        }
    }
}
