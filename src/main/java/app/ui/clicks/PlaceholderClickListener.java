/*
 * Holds an action code chosen at construction and picks one reporting call per click. Every code
 * except 9, including unknown ones, calls HeapInternal's capture method with the clicked view.
 * Code 9 instead passes the view to InspectionDetailAdapter.captureDisabledDueDateOneDayClick.
 */
package app.ui.clicks;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter;

// Click handlers that only report the click to analytics.
public final class PlaceholderClickListener implements View.OnClickListener {
    /**
     * Fixed for the life of the listener; no range is enforced, since default catches every value
     * outside 0 to 17.
     */
    public final int action;

    public PlaceholderClickListener(int action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Worked example: action 3 and action 42 both reach the same Heap call, one through its
        // own case and one through default, while action 9 does not call HeapInternal here at all.
        switch (this.action) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            case 1:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            case 2:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            case 3:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            case 4:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            case 5:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            case 6:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            case 7:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            case 8:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            case 9:
                // This is the one branch that does not call HeapInternal directly. Any reporting
                // for code 9 depends on the InspectionDetailAdapter method, so changes to that
                // method also change what this click records.
                InspectionDetailAdapter.captureDisabledDueDateOneDayClick(view);
                return;
            case 10:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            case 11:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            case 12:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            case 13:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            case 14:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            case 15:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            case 16:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            case 17:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
        }
    }
}
