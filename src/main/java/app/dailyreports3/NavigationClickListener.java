/*
 * Click handler for the back and attachments buttons of the visitor detail screen, with the button
 * chosen by kind at construction. Both paths record the click with Heap analytics before acting.
 */
package app.dailyreports3;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.heapanalytics.android.internal.HeapInternal;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final DailyReportVisitorDetailFragment fragment;

    public NavigationClickListener(DailyReportVisitorDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0 navigates back, any other kind opens the attachments
    @Override
    public final void onClick(View _v) {
        switch(this.kind) {
            case 0x0:
                onBackClicked(this.fragment, _v);
                break;
            default:
                onAttachmentsClicked(this.fragment, _v);
                break;
        }
    }

    static final void onBackClicked(DailyReportVisitorDetailFragment fragment, View _v) {
        DailyReportVisitorDetailFragment.Companion companion = DailyReportVisitorDetailFragment.Companion;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(_v);
        // These three fields are static, so they belong to the class rather than to this fragment
        // instance and keep their values after it is gone; they are cleared before leaving.
        DailyReportVisitorDetailFragment.currentGroup = null;
        DailyReportVisitorDetailFragment.savedGroup = null;
        DailyReportVisitorDetailFragment.pendingItem = null;
        // The back press is skipped when the fragment has no activity.
        ComponentActivity activity = fragment.getActivity();
        if(activity != null)
            activity.onBackPressed();
    }

    static final void onAttachmentsClicked(DailyReportVisitorDetailFragment fragment, View _v) {
        DailyReportVisitorDetailFragment.Companion companion = DailyReportVisitorDetailFragment.Companion;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(_v);
        // The fragment's read-only flag is passed as the argument to openAttachments.
        fragment.openAttachments(fragment.isReadOnly());
    }
}
