/*
 * Handles a click on an add action in two daily-report screens, chosen by kind: 0 targets a
 * DailyReportsHeaderFragment and any other value a DailyReportVisitorDetailFragment. Each click is
 * first recorded with Heap. It then either shows the attach-per-section options dialog, with a
 * callback that carries flag back to the same fragment, or goes straight to that fragment's own
 * action. target must be the fragment type that matches kind, or the cast throws
 * ClassCastException.
 */
package app.dailyreports2;

import app.base.BaseFragment;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dailyreports.ui.AttachPerSectionOptionsDialogFragment;
import app.dailyreports3.DailyReportVisitorDetailFragment;
import app.dailyreports3.DialogResultCallback;

import com.heapanalytics.android.internal.HeapInternal;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the header-fragment path; every other value selects the visitor-detail path.
     */
    public final int kind;
    public final boolean showDialog;
    public final BaseFragment target;
    /**
     * Passed unchanged into the dialog callback; onClick itself never branches on it.
     */
    public final boolean flag;

    public ActionClickListener(boolean showDialog, BaseFragment target, boolean flag, int kind) {
        this.kind = kind;
        this.showDialog = showDialog;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DailyReportsHeaderFragment dailyReportsHeaderFragment = (DailyReportsHeaderFragment) this.target;
                DailyReportsHeaderFragment.Companion companion = DailyReportsHeaderFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                boolean headerShowDialog = this.showDialog;
                boolean headerFlag = this.flag;
                // With showDialog false no dialog appears, and the header fragment opens entry
                // creation directly.
                if (headerShowDialog) {
                    AttachPerSectionOptionsDialogFragment.Factory factory = AttachPerSectionOptionsDialogFragment.Factory;
                    DialogCallback dialogCallback = new DialogCallback(dailyReportsHeaderFragment, headerFlag);
                    // getClass throws NullPointerException if the Factory companion is null,
                    // before create runs.
                    factory.getClass();
                    DialogFragment create = AttachPerSectionOptionsDialogFragment.Factory.create(dialogCallback);
                    FragmentActivity activity = dailyReportsHeaderFragment.getActivity();
                    // The dialog is built before these checks but is shown only when the fragment
                    // is attached to an activity that has a support fragment manager; otherwise
                    // the click does nothing more.
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            create.show(supportFragmentManager, AttachPerSectionOptionsDialogFragment.class.getSimpleName());
                        }
                    }
                    return;
                }
                dailyReportsHeaderFragment.openCreateEntry();
                return;
            default:
                DailyReportVisitorDetailFragment dailyReportVisitorDetailFragment = (DailyReportVisitorDetailFragment) this.target;
                DailyReportVisitorDetailFragment.Companion companion2 = DailyReportVisitorDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                boolean visitorShowDialog = this.showDialog;
                boolean visitorFlag = this.flag;
                // Same pattern as the header path, but the callback is a DialogResultCallback and
                // the direct action updates the parent count.
                if (visitorShowDialog) {
                    AttachPerSectionOptionsDialogFragment.Factory factory2 = AttachPerSectionOptionsDialogFragment.Factory;
                    DialogResultCallback dialogResultCallback = new DialogResultCallback(dailyReportVisitorDetailFragment, visitorFlag);
                    factory2.getClass();
                    DialogFragment create2 = AttachPerSectionOptionsDialogFragment.Factory.create(dialogResultCallback);
                    FragmentActivity visitorActivity = dailyReportVisitorDetailFragment.getActivity();
                    if (visitorActivity != null) {
                        FragmentManager supportFragmentManager2 = visitorActivity.getSupportFragmentManager();
                        if (supportFragmentManager2 != null) {
                            create2.show(supportFragmentManager2, AttachPerSectionOptionsDialogFragment.class.getSimpleName());
                        }
                    }
                    return;
                }
                dailyReportVisitorDetailFragment.updateParentCount();
                return;
        }
    }
}
