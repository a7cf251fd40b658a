/*
 * Dispatches view clicks for five fragment classes, picking both the class and the action by the
 * id given at construction. $target is cast to that class, so a mismatched id and fragment throws
 * ClassCastException. For ids 0 to 2 the boolean gates the action, which sends a lobby session
 * event, shows a logout dialog, or closes a daily report. Id 3 opens attach options or the
 * add-entry screen, and any other id enters full screen on an ItpDetailsFragment. Every branch
 * first hands the click to HeapInternal's capture hook.
 */
package app.lobby.discovery;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.itp.ui.ItpDetailsFragment;
import com.oracle.aconex.itp.ui.ItpMainActivity;
import com.oracle.aconex.dailyReports.ui.DailyReportListFragment;
import com.oracle.aconex.dailyReports.ui.DailyReportListViewModel2;
import com.oracle.aconex.dailyReports.ui.DailyReportState;

import app.dailyreports.ui.AttachPerSectionOptionsDialogFragment;
import app.base.BaseFragment;
import app.scp.selection.SessionEvent;
import app.lobby.state.LobbyUserListFragment;
import dailyreports.ui.ActionCallback;
import dailyreports.ui.WorkforceDetailFragment;

public final class OptionClickListener implements View.OnClickListener {
    public final int classId;
    public final BaseFragment $target;
    /**
     * Gates ids 0 to 2: when false, those clicks do nothing beyond the capture. Ids 3 and above
     * pass it on instead.
     */
    public final boolean $terminating;

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    public OptionClickListener(BaseFragment baseFragment, boolean z, int i) {
        this.classId = i;
        this.$target = baseFragment;
        this.$terminating = z;
    }

    public OptionClickListener(boolean z, BaseFragment baseFragment, int i) {
        this.classId = i;
        this.$terminating = z;
        this.$target = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        boolean z = this.$terminating;
        BaseFragment baseFragment = this.$target;
        switch (i) {
            case 0:
                LobbyDiscoveryFragment this$0 = (LobbyDiscoveryFragment) baseFragment;
                LobbyDiscoveryFragment.Companion companion = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                if (z) {
                    this$0.dispatchEvent(SessionEvent.SessionEventSingletonA.INSTANCE);
                    return;
                }
                return;
            case 1:
                LobbyUserListFragment this$02 = (LobbyUserListFragment) baseFragment;
                LobbyUserListFragment.Companion companion2 = LobbyUserListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                if (z) {
                    this$02.showLogoutDialog();
                    return;
                }
                return;
            case 2:
                DailyReportListFragment this$03 = (DailyReportListFragment) baseFragment;
                DailyReportListFragment.Companion companion3 = DailyReportListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                if (z) {
                    // A null view model skips the close action silently.
                    DailyReportListViewModel2 dailyReportListViewModel2 = this$03.getViewModel();
                    if (dailyReportListViewModel2 != null) {
                        dailyReportListViewModel2.handleAction(DailyReportState.Closed.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                WorkforceDetailFragment this$04 = (WorkforceDetailFragment) baseFragment;
                WorkforceDetailFragment.Companion companion4 = WorkforceDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Attach options are offered only when the fragment's arguments carry a daily
                // report item id. Otherwise openAddEntry runs and the boolean is unused.
                if (this$04.hasDailyReportItemId(this$04.getArguments())) {
                    AttachPerSectionOptionsDialogFragment.Factory factory = AttachPerSectionOptionsDialogFragment.Factory;
                    // The callback carries the fragment and the flag into the dialog that the
                    // factory builds around it.
                    ActionCallback actionCallback = new ActionCallback(this$04, z);
                    factory.getClass();
                    DialogFragment invoke = factory.create(actionCallback);
                    // The dialog is shown through the host activity's support FragmentManager,
                    // tagged with the class's simple name. A fragment with no activity returns
                    // null here, and then no dialog is shown.
                    FragmentActivity activity = this$04.getActivity();
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            invoke.show(fragmentManager, AttachPerSectionOptionsDialogFragment.class.getSimpleName());
                            return;
                        }
                        return;
                    }
                    return;
                }
                this$04.openAddEntry();
                return;
            default:
                ItpDetailsFragment this$05 = (ItpDetailsFragment) baseFragment;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                FragmentActivity activity2 = this$05.getActivity();
                // Only an ItpMainActivity host is switched to full screen; any other host skips
                // that step. The toolbar is set up from the flag either way.
                ItpMainActivity itpMainActivity = activity2 instanceof ItpMainActivity ? (ItpMainActivity) activity2 : null;
                if (itpMainActivity != null) {
                    itpMainActivity.setFullScreen(true);
                }
                this$05.setupPhoneToolbar(z);
                return;
        }
    }
}
