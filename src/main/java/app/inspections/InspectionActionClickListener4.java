/*
 * Click listener that sends one checklist item to its form fragment, choosing the action by type.
 * Types 0 and 1 open the item for editing, and every other type opens its status action. Each
 * branch records the click through the analytics capture hook before the fragment handles it.
 */
package app.inspections;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import app.dto.ItemDto;

public final class InspectionActionClickListener4 implements View.OnClickListener {
    public final int type;
    public final ItemDto item;
    public final InspectionFormBaseFragment fragment;

    /**
     * The int argument is stored as type and stays fixed for the listener's lifetime.
     */
    public InspectionActionClickListener4(InspectionFormBaseFragment inspectionBaseFragment, ItemDto itemDto, int i) {
        this.type = i;
        this.item = itemDto;
        this.fragment = inspectionBaseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ItemDto item = this.item;
        InspectionFormBaseFragment owner = this.fragment;
        switch (i) {
            case 0:
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                owner.handleItemEditClick(item);
                return;
            // Type 1 behaves the same as type 0.
            case 1:
                InspectionFormBaseFragment.Companion companion2 = InspectionFormBaseFragment.COMPANION;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                owner.handleItemEditClick(item);
                return;
            // Any type other than 0 or 1, not just 2, lands here.
            default:
                InspectionFormBaseFragment.Companion companion3 = InspectionFormBaseFragment.COMPANION;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                owner.handleItemStatusClick(item);
                return;
        }
    }
}
