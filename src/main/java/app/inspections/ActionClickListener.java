/*
 * Sends a click on an inspection form item to the owning fragment, with the kind code fixed at
 * construction choosing the handler. Each branch first passes the clicked view to HeapInternal's
 * click-capture hook and only then calls the fragment, so the capture happens before any work the
 * handler starts. Kind 0 calls handleItemEditClick; every other kind, 1 included, calls
 * handleItemStatusClick.
 */
package app.inspections;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import app.dto.ItemDto;

public final class ActionClickListener implements View.OnClickListener {
    public final InspectionFormBaseFragment fragment;
    public final ItemDto item;
    public final int kind;

    public ActionClickListener(InspectionFormBaseFragment fragment, ItemDto item, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ItemDto item = this.item;
        InspectionFormBaseFragment fragment = this.fragment;
        // Example: kind 7 matches no case, falls to the default branch and behaves exactly like
        // kind 1.
        switch (kind) {
            case 0: {
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                fragment.handleItemEditClick(item);
                break;
            }
            case 1: {
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                fragment.handleItemStatusClick(item);
                break;
            }
            default: {
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                fragment.handleItemStatusClick(item);
            }
        }
    }
}
