package app.inspections;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.InspectionBaseFragment;
import app.dto.ItemDto;

/**
 * Item tap listener. Types 0 and 1 both open the edit flow. Any other value opens the status flow.
 */
public final class InspectionActionClickListener4 implements View.OnClickListener {
    public final int type;
    public final ItemDto item;
    public final InspectionBaseFragment fragment;

    public InspectionActionClickListener4(InspectionBaseFragment inspectionBaseFragment, ItemDto itemDto, int i) {
        this.type = i;
        this.item = itemDto;
        this.fragment = inspectionBaseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ItemDto item = this.item;
        InspectionBaseFragment owner = this.fragment;
        switch (i) {
            case 0:
                InspectionBaseFragment.Companion companion = InspectionBaseFragment.COMPANION;
                // The tap is recorded by the analytics capture call before the fragment handles
                // it.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                owner.handleItemEditClick(item);
                return;
            // Type 1 behaves exactly like type 0.
            case 1:
                InspectionBaseFragment.Companion companion2 = InspectionBaseFragment.COMPANION;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                owner.handleItemEditClick(item);
                return;
            default:
                InspectionBaseFragment.Companion companion3 = InspectionBaseFragment.COMPANION;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                owner.handleItemStatusClick(item);
                return;
        }
    }
}
