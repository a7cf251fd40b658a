/*
 * One click listener shared by several screens. The kind field chooses which fragment type target
 * is cast to and which of its methods runs, and flag is passed along as that method's boolean
 * argument. Each branch first records the click through the analytics capture hook. Kind 0 shows
 * the logout dialog only when flag is true. Kinds 1, 2 and 4 open an attachment screen on the
 * equipment, header or workforce fragment. Kind 3 offers an attach-options dialog or falls back to
 * the fragment's own click handler. Any other kind drives the details screen's toolbar or back
 * navigation.
 */
package app.lobby.state;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.base.BaseFragment;
import app.dailyreports.dialog.ReportCallback;
import app.dailyreports.dialog.ScheduleDelaysFragment;
import app.dailyreports.equipment.EquipmentDetailFragment;
import app.dailyreports.ui.AttachPerSectionOptionsDialogFragment;
import app.dailyreports2.DailyReportsHeaderFragment;
import app.ui4.FragmentUtils;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.itp.ui.ItpDetailsFragment;
import com.oracle.aconex.itp.ui.ItpMainActivity;

import dailyreports.ui.WorkforceDetailFragment;

public final class DispatchClickListener implements View.OnClickListener {
    public final BaseFragment target;
    /**
     * Forwarded unchanged to the chosen fragment method, or, for kind 3, stored in the
     * ReportCallback.
     */
    public final boolean flag;
    /**
     * Must match the runtime type of target, because each case casts target without checking. A
     * mismatch throws ClassCastException when the view is clicked.
     */
    public final int kind;

    /**
     * The two-argument form fixes kind at 0, the lobby user list branch.
     */
    public DispatchClickListener(final LobbyUserListFragment target, final boolean afterNavigate) {
        this.kind = 0;
        this.flag = afterNavigate;
        this.target = target;
    }

    public DispatchClickListener(BaseFragment target, boolean afterNavigate, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = afterNavigate;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                LobbyUserListFragment arg = (LobbyUserListFragment) target;
                LobbyUserListFragment.Companion companion = LobbyUserListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                boolean after = flag;
                // When flag is false, this branch only records the click.
                if (after) arg.showLogoutDialog();
                break;
            }
            case 1: {
                EquipmentDetailFragment arg = (EquipmentDetailFragment) target;
                EquipmentDetailFragment.Companion companion = EquipmentDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                boolean after = flag;
                arg.openAttachments(after);
                break;
            }
            case 2: {
                DailyReportsHeaderFragment arg = (DailyReportsHeaderFragment) target;
                DailyReportsHeaderFragment.Companion companion = DailyReportsHeaderFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                boolean after = flag;
                arg.openAttachmentTab(after);
                break;
            }
            case 3: {
                ScheduleDelaysFragment arg = (ScheduleDelaysFragment) target;
                ScheduleDelaysFragment.Companion companion = ScheduleDelaysFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // hasItemId on the fragment's arguments decides the path. With an item id, an
                // attach-options dialog is built around a ReportCallback that holds this fragment
                // and flag. Without one, the click goes to handleClick.
                if (arg.hasItemId(arg.getArguments())) {
                    AttachPerSectionOptionsDialogFragment.Factory factory = AttachPerSectionOptionsDialogFragment.Factory;
                    ReportCallback callback = new ReportCallback(arg, flag);
                    factory.getClass();
                    androidx.fragment.app.DialogFragment dialogFragment = AttachPerSectionOptionsDialogFragment.Factory.create(callback);
                    androidx.fragment.app.FragmentActivity hostActivity = arg.getActivity();
                    // The dialog is shown only while the fragment is attached to an activity.
                    // Otherwise the click ends here after being recorded.
                    if (hostActivity != null) {
                        androidx.fragment.app.FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            // The dialog class's simple name is used as the fragment tag.
                            dialogFragment.show(fragmentManager, AttachPerSectionOptionsDialogFragment.class.getSimpleName());
                        }
                    }
                } else {
                    arg.handleClick(v);
                }
                break;
            }
            case 4: {
                WorkforceDetailFragment arg = (WorkforceDetailFragment) target;
                WorkforceDetailFragment.Companion companion = WorkforceDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                boolean after = flag;
                arg.launchAttachmentTab(after);
                break;
            }
            default: {
                ItpDetailsFragment arg = (ItpDetailsFragment) target;
                ItpDetailsFragment.Companion companion = ItpDetailsFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                boolean after = flag;

                // On tablets, if the host is an ItpMainActivity it leaves full-screen mode, and
                // the toolbar is then set up with flag. On phones the click acts as a back press
                // on the host activity.
                if (FragmentUtils.isTablet(arg)) {
                    androidx.fragment.app.FragmentActivity hostActivity = arg.getActivity();
                    ItpMainActivity mainActivity = null;
                    if (hostActivity instanceof ItpMainActivity) {
                        mainActivity = (ItpMainActivity) hostActivity;
                    }
                    if (mainActivity != null) {
                        mainActivity.setFullScreen(false);
                    }
                    arg.setupTabletToolbar(after);
                } else {
                    ComponentActivity hostActivity = arg.getActivity();
                    if (hostActivity != null) {
                        hostActivity.onBackPressed();
                    }
                }
                break;
            }
        }
    }
}
