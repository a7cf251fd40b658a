/*
 * Runnable that starts a choose-from-storage flow on the list fragment in the activity's
 * R.id.container. Mode 0 targets a DrPhotoListFragment and its photo/video picker. Any other mode
 * targets an InspectionFileListFragment and its file chooser. Below API 33 the picker or chooser
 * opens at once. From API 33 on, the action is stored on the fragment, the fragment subscribes for
 * permission updates, and only POST_NOTIFICATIONS is requested.
 */
package app.activityresult2;

import android.os.Build;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;

import com.oracle.aconex.R;
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity;

import dailyreports.access.DailyReportPermissions;

public final class MediaChooserRunnable implements Runnable {
    public final DRAttachmentTabActivity activity;
    /**
     * 0 selects photo/video choosing on DrPhotoListFragment; any other value selects file choosing
     * on InspectionFileListFragment.
     */
    public final int mode;

    public MediaChooserRunnable(DRAttachmentTabActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                androidx.fragment.app.FragmentActivity hostActivity = activity;
                androidx.fragment.app.FragmentManager fm = hostActivity.getSupportFragmentManager();
                Fragment fragment = fm.findFragmentById(R.id.container);
                // A missing or different fragment leaves frag null, and the run then does nothing.
                DrPhotoListFragment frag = fragment instanceof DrPhotoListFragment ? (DrPhotoListFragment) fragment : null;
                if (frag != null) {
                    DailyReportPermissions.AttachmentSource2 action = DailyReportPermissions.AttachmentSource2.CHOOSE_PHOTO_VIDEO;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        frag.launchMediaPicker();
                    } else {
                        // The action is stored and the subscription made before the request, so
                        // both are in place when the permission result arrives.
                        frag.pendingPermissionAction = action;
                        frag.subscribeForPermissionUpdates();
                        BaseActivity ba = (BaseActivity) frag.getActivity();
                        ba.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"});
                    }
                }
                break;
            }
            default: { // 1
                androidx.fragment.app.FragmentActivity hostActivity = activity;
                androidx.fragment.app.FragmentManager fm = hostActivity.getSupportFragmentManager();
                Fragment fragment = fm.findFragmentById(R.id.container);
                InspectionFileListFragment frag = fragment instanceof InspectionFileListFragment ? (InspectionFileListFragment) fragment : null;
                if (frag != null) {
                    // This branch writes pendingAction, unlike the pendingPermissionAction field
                    // used on DrPhotoListFragment in mode 0.
                    DailyReportPermissions.AttachmentSource2 action = DailyReportPermissions.AttachmentSource2.CHOOSE_FILE;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        frag.attachFile();
                    } else {
                        frag.pendingAction = action;
                        frag.subscribeForPermissionUpdates();
                        BaseActivity ba = (BaseActivity) frag.getActivity();
                        ba.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"});
                    }
                }
                break;
            }
        }
    }
}
