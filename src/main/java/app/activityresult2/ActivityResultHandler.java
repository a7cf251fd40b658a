/*
 * Receives activity results for DrPhotoListFragment and acts by the type fixed at construction.
 * Type 0 copies three photo-markup extras from the returned intent onto the host activity's own
 * intent. It then passes that intent on as the host's result, and refreshes the attachment list
 * when no original path came back. Every other type refreshes the host's tab titles and forwards
 * the raw result to the fragment's onCameraActivityResult with request code 1001.
 */
package app.activityresult2;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity;

public final class ActivityResultHandler implements ActivityResultCallback<androidx.activity.result.ActivityResult> {
    /**
     * Chooses the branch in onActivityResult: 0 is the markup branch and any other value the
     * forwarding branch.
     */
    public final int type;
    public final DrPhotoListFragment fragment;

    public ActivityResultHandler(DrPhotoListFragment drPhotoListFragment, int i) {
        this.type = i;
        this.fragment = drPhotoListFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        int i = this.type;
        DrPhotoListFragment drPhotoListFragment = this.fragment;
        switch (i) {
            case 0:
                androidx.activity.result.ActivityResult result = obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = DrPhotoListFragment.bindingDelegates;
                // A cancelled result leaves the host activity's intent and result unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The host is fetched again before each write, so a detached fragment with a
                    // null activity skips every write instead of failing.
                    Activity activity = drPhotoListFragment.getActivity();
                    Intent intent = result.getData();
                    Intent intent2;
                    if (activity != null && (intent2 = activity.getIntent()) != null) {
                        // When no data came back, each extra is written as null, replacing any
                        // earlier value on the host intent.
                        intent2.putExtra("Photo_Markup_original_Path", intent != null ? intent.getStringExtra("Photo_Markup_original_Path") : null);
                    }
                    Activity activity2 = drPhotoListFragment.getActivity();
                    Intent intent3;
                    if (activity2 != null && (intent3 = activity2.getIntent()) != null) {
                        // The flag is boxed so the same null fallback works, which means a Boolean
                        // object is stored rather than a primitive.
                        intent3.putExtra("is_Photo_Marked_up", intent != null ? Boolean.valueOf(intent.getBooleanExtra("is_Photo_Marked_up", false)) : null);
                    }
                    Activity activity3 = drPhotoListFragment.getActivity();
                    Intent intent4;
                    if (activity3 != null && (intent4 = activity3.getIntent()) != null) {
                        intent4.putExtra("Photo_Markup_backUp_Path", intent != null ? intent.getStringExtra("Photo_Markup_backUp_Path") : null);
                    }
                    Activity activity4 = drPhotoListFragment.getActivity();
                    if (activity4 != null) {
                        // Setting the returned intent as the host's result lets the host's own
                        // caller receive the markup data once the host finishes.
                        activity4.setResult(Activity.RESULT_OK, intent);
                    }
                    // Example: data carrying an original path skips the refresh, while null data
                    // or data without that path refreshes the attachments.
                    if ((intent != null ? intent.getStringExtra("Photo_Markup_original_Path") : null) == null) {
                        drPhotoListFragment.refreshAttachmentsUi();
                    }
                }
                return;
            default:
                androidx.activity.result.ActivityResult result2 = obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr2 = DrPhotoListFragment.bindingDelegates;
                ((DRAttachmentTabActivity) drPhotoListFragment.getActivity()).updateTabTitles();
                drPhotoListFragment.onCameraActivityResult(1001, result2.getResultCode(), result2.getData());
                return;
        }
    }
}
