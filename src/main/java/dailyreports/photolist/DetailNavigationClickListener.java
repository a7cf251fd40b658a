/*
 * Click listener that records the click with Heap analytics and then sends the fragment's host
 * activity back through onBackPressed.
 */
package dailyreports.photolist;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailFragment;

public final class DetailNavigationClickListener implements View.OnClickListener {
    /**
     * Chooses the switch case; 0 and any other value lead to the same back navigation.
     */
    public final int type;
    public final DRAttachmentDetailFragment fragment;

    public DetailNavigationClickListener(DRAttachmentDetailFragment dRAttachmentDetailFragment, int i) {
        this.type = i;
        this.fragment = dRAttachmentDetailFragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.type;
        DRAttachmentDetailFragment dRAttachmentDetailFragment = this.fragment;
        // Every type navigates back.
        switch (i) {
            case 0:
                DRAttachmentDetailFragment.Companion companion = DRAttachmentDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                ComponentActivity activity = dRAttachmentDetailFragment.getActivity();
                // getActivity is null once the fragment is detached; the click is then recorded
                // but otherwise ignored.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                ComponentActivity activity2 = dRAttachmentDetailFragment.getActivity();
                // Same detached-fragment guard as case 0.
                if (activity2 != null) {
                    activity2.onBackPressed();
                    return;
                }
                return;
        }
    }
}
