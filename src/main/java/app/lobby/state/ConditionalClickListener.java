/*
 * Routes a click to one of three fragment types chosen by kind, after the analytics hook records
 * the view. Kinds 0 and 1 act only when enabled is true, while any other kind always calls the
 * daily-report fragment and passes enabled as its argument.
 */
package app.lobby.state;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import app.base.BaseFragment;
import app.scp.selection.SessionEvent;
import dailyreports.torbebex.DailyReportsMaterialDetailFragment;

public final class ConditionalClickListener implements View.OnClickListener {
    public final boolean enabled;
    public final BaseFragment target;
    /**
     * Selects the branch in onClick, and target must be of the class that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int kind;

    /**
     * Fixes kind at 2, which falls to the default branch, so this constructor only serves the
     * daily-report fragment.
     */
    public ConditionalClickListener(DailyReportsMaterialDetailFragment baseFragment, boolean z) {
        this.kind = 2;
        this.target = baseFragment;
        this.enabled = z;
    }

    public ConditionalClickListener(boolean z, BaseFragment baseFragment, int i) {
        this.kind = i;
        this.enabled = z;
        this.target = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        boolean z = this.enabled;
        BaseFragment baseFragment = this.target;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        switch (i) {
            case 0:
                LobbyDiscoveryFragment lobbyDiscoveryFragment = (LobbyDiscoveryFragment) baseFragment;
                if (z) {
                    // The flag event is sent before the instance section is reset.
                    lobbyDiscoveryFragment.sendEvent(new SessionEvent.SessionEventWithFlag(false));
                    lobbyDiscoveryFragment.resetInstanceSection();
                    return;
                }
                return;
            case 1:
                LobbyUserListFragment lobbyUserListFragment = (LobbyUserListFragment) baseFragment;
                if (z) {
                    lobbyUserListFragment.showLogoutDialog();
                    return;
                }
                return;
            default:
                DailyReportsMaterialDetailFragment dailyReportsMaterialDetailFragment = (DailyReportsMaterialDetailFragment) baseFragment;
                dailyReportsMaterialDetailFragment.launchAttachmentTab(z);
                return;
        }
    }
}
