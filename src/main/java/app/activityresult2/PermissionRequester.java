/*
 * Runnable that starts either media choosing or photo/video capture on the list fragment in the
 * activity's R.id.container. Mode 0 works on an InspectionFileListFragment: below API 33 it opens
 * the media picker directly, and from 33 on it stores CHOOSE_PHOTO_VIDEO and requests only
 * POST_NOTIFICATIONS. Any other mode works on a DrPhotoListFragment and always goes through a
 * permission request. It stores TAKE_PHOTO_VIDEO, subscribes for updates and asks for camera and
 * location access, adding notifications on API 33 and later.
 */
package app.activityresult2;

import android.os.Build;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;

import com.oracle.aconex.R;
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity;

import dailyreports.access.DailyReportPermissions;

import java.util.Arrays;

public final class PermissionRequester implements Runnable {
    public final DRAttachmentTabActivity activity;
    /**
     * 0 selects media choosing on InspectionFileListFragment; any other value selects capture on
     * DrPhotoListFragment.
     */
    public final int mode;

    public PermissionRequester(DRAttachmentTabActivity activity, int mode) {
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
                // With a different fragment or none in the container, frag is null and nothing
                // happens.
                InspectionFileListFragment frag = fragment instanceof InspectionFileListFragment ? (InspectionFileListFragment) fragment : null;
                if (frag != null) {
                    DailyReportPermissions.AttachmentSource2 action = DailyReportPermissions.AttachmentSource2.CHOOSE_PHOTO_VIDEO;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        frag.openMediaPicker();
                    } else {
                        // pendingAction and the subscription are set before the request, so they
                        // are ready when the result comes back.
                        frag.pendingAction = action;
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
                DrPhotoListFragment frag = fragment instanceof DrPhotoListFragment ? (DrPhotoListFragment) fragment : null;
                if (frag != null) {
                    DailyReportPermissions.AttachmentSource2 action = DailyReportPermissions.AttachmentSource2.TAKE_PHOTO_VIDEO;
                    // Capture always needs camera and location access, so unlike the choosing
                    // branches there is no direct path here. The action and the subscription are
                    // set first on every API level.
                    frag.pendingPermissionAction = action;
                    frag.subscribeForPermissionUpdates();
                    BaseActivity ba = (BaseActivity) frag.getActivity();
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        String[] perms = new String[]{"android.permission.CAMERA", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
                        ba.requestPermissions(perms);
                    } else {
                        // On API 33 and later the three permissions are copied into a four-slot
                        // array, and index 3 is filled with POST_NOTIFICATIONS, giving four
                        // entries in total.
                        String[] perms = Arrays.copyOf(new String[]{"android.permission.CAMERA", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 4);
                        perms[3] = "android.permission.POST_NOTIFICATIONS";
                        ba.requestPermissions(perms);
                    }
                }
                break;
            }
        }
    }
}
