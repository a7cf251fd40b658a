/*
 * Handles activity results for DrPhotoListFragment. Both types refresh the host's tab titles, then
 * forward the result code and data to onCameraActivityResult under a request code chosen by type:
 * 1000 for type 0 and 1005 otherwise. This lets one fragment method tell these launchers apart
 * from the 1001 code used by ActivityResultHandler.
 */
package app.activityresult2;

import androidx.activity.result.ActivityResultCallback;

import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity;

public final class AttachmentResultHandler implements ActivityResultCallback {
    public final int type;
    public final DrPhotoListFragment fragment;

    public AttachmentResultHandler(DrPhotoListFragment drPhotoListFragment, int i) {
        this.type = i;
        this.fragment = drPhotoListFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.type;
        DrPhotoListFragment drPhotoListFragment = this.fragment;
        switch (i) {
            case 0:
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = DrPhotoListFragment.bindingDelegates;
                ((DRAttachmentTabActivity) drPhotoListFragment.getActivity()).updateTabTitles();
                drPhotoListFragment.onCameraActivityResult(1000, result.getResultCode(), result.getData());
                return;
            default:
                androidx.activity.result.ActivityResult result2 = (androidx.activity.result.ActivityResult) obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr2 = DrPhotoListFragment.bindingDelegates;
                ((DRAttachmentTabActivity) drPhotoListFragment.getActivity()).updateTabTitles();
                drPhotoListFragment.onCameraActivityResult(1005, result2.getResultCode(), result2.getData());
                return;
        }
    }
}
