/*
 * Runnable that starts an attachment flow on whichever list fragment is in the activity's
 * R.id.container. Mode 0 drives the camera flow on an InspectionFileListFragment: it stores
 * TAKE_PHOTO_VIDEO, subscribes for permission updates and requests camera and location access,
 * plus POST_NOTIFICATIONS on API 33 and later. Any other mode drives file choosing on a
 * DrPhotoListFragment. Below API 33 that flow opens the chooser directly. From API 33 on, it
 * stores CHOOSE_FILE and asks only for POST_NOTIFICATIONS.
 */
package app.activityresult2;

import android.os.Build;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;

import com.oracle.aconex.R;
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity;

import dailyreports.access.DailyReportPermissions;

import java.util.Arrays;

public final class AttachmentActionRunnable implements Runnable {
    public final DRAttachmentTabActivity activity;
    /**
     * 0 selects the camera flow on InspectionFileListFragment; any other value selects the
     * file-choosing flow on DrPhotoListFragment.
     */
    public final int mode;

    public AttachmentActionRunnable(DRAttachmentTabActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                DRAttachmentTabActivity ctx = this.activity;
                DailyReportPermissions.AttachmentSource2 action = DailyReportPermissions.AttachmentSource2.TAKE_PHOTO_VIDEO;
                androidx.fragment.app.FragmentActivity hostActivity = ctx;
                androidx.fragment.app.FragmentManager fm = hostActivity.getSupportFragmentManager();
                Fragment fragment = fm.findFragmentById(R.id.container);
                // If the container holds a different fragment, or none, frag is null and this run
                // does nothing.
                InspectionFileListFragment frag = fragment instanceof InspectionFileListFragment ? (InspectionFileListFragment) fragment : null;
                if (frag != null) {
                    // The pending action and the subscription are set before requestPermissions,
                    // so both are already in place when a permission result comes back.
                    frag.pendingAction = action;
                    frag.subscribeForPermissionUpdates();
                    // The fragment must be attached to a BaseActivity at this point, because the
                    // cast and the request below depend on it.
                    BaseActivity ba = (BaseActivity) frag.getActivity();
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        String[] perms = new String[]{"android.permission.CAMERA", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
                        ba.requestPermissions(perms);
                    } else {
                        // On API 33 (TIRAMISU) and later, Arrays.copyOf widens the three-entry
                        // array to four. The added slot at index 3 takes POST_NOTIFICATIONS,
                        // giving camera, coarse location, fine location and notifications.
                        String[] perms = Arrays.copyOf(new String[]{"android.permission.CAMERA", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 4);
                        perms[3] = "android.permission.POST_NOTIFICATIONS";
                        ba.requestPermissions(perms);
                    }
                }
                break;
            }
            default: { // 1
                DRAttachmentTabActivity ctx = this.activity;
                DailyReportPermissions.AttachmentSource2 action = DailyReportPermissions.AttachmentSource2.CHOOSE_FILE;
                androidx.fragment.app.FragmentActivity hostActivity = ctx;
                androidx.fragment.app.FragmentManager fm = hostActivity.getSupportFragmentManager();
                Fragment fragment = fm.findFragmentById(R.id.container);
                DrPhotoListFragment frag = fragment instanceof DrPhotoListFragment ? (DrPhotoListFragment) fragment : null;
                if (frag != null) {
                    // Below API 33 nothing is requested and the file chooser opens at once. From
                    // API 33 on, only POST_NOTIFICATIONS is requested, and CHOOSE_FILE waits in
                    // pendingPermissionAction.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        frag.attachFile();
                    } else {
                        frag.pendingPermissionAction = action;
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
