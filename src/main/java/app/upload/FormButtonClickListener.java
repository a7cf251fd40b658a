/*
 * One click listener shared by two buttons of the upload fragment, told apart by the action code
 * given at construction. Code 0 acts as a back button through the hosting activity, and any other
 * code opens the device file picker.
 */
package app.upload;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.heapanalytics.android.internal.HeapInternal;

public final class FormButtonClickListener implements View.OnClickListener {

    public final int action;

    public final DocumentUploadFragment fragment;

    public FormButtonClickListener(DocumentUploadFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int stability = DocumentUploadFragment.UNSET_VALUE;
                // Both branches record the click for analytics before acting.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // If the view is null or the fragment has no activity, the back press is skipped
                // without error.
                if (view != null) {
                    ComponentActivity currentActivity = fragment.getActivity();
                    if (currentActivity != null) {
                        currentActivity.onBackPressed();
                    }
                }
                break;
            }
            // Every value other than 0 lands here, so a new action code needs its own case above.
            default: {
                int stability = DocumentUploadFragment.UNSET_VALUE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                fragment.openDeviceFileSelector();
                break;
            }
        }
    }
}
