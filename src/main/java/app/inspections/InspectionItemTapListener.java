/*
 * Click listener that passes one checklist item to its form fragment. Type 0 opens the item for
 * editing, and every other type opens its status action. Both branches record the click through
 * the analytics capture hook first.
 */
package app.inspections;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import app.dto.ItemDto;

public final class InspectionItemTapListener implements View.OnClickListener {
    public final int type;

    public final ItemDto item;

    public final InspectionFormBaseFragment fragment;

    /**
     * The int argument becomes type and cannot change later.
     */
    public InspectionItemTapListener(InspectionFormBaseFragment inspectionBaseFragment, ItemDto itemDto, int i) {
        this.type = i;
        this.item = itemDto;
        this.fragment = inspectionBaseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ItemDto itemDto = this.item;
        InspectionFormBaseFragment inspectionBaseFragment = this.fragment;
        // The item and fragment are the ones given at construction; nothing else is read.
        switch (i) {
            case 0:
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;

                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                inspectionBaseFragment.handleItemEditClick(itemDto);
                return;
            // Any nonzero type lands here.
            default:
                InspectionFormBaseFragment.Companion companion2 = InspectionFormBaseFragment.COMPANION;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                inspectionBaseFragment.handleItemStatusClick(itemDto);
                return;
        }
    }
}
