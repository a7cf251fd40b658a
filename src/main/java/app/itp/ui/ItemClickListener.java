/*
 * Row click handler for SingleSelectAdapter that passes the item at a fixed position, with that
 * position, to the adapter's onItemSelected listener when one is set. Mode 0 and every other mode
 * run the same steps after the HeapInternal capture call.
 */
package app.itp.ui;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;


public final class ItemClickListener implements View.OnClickListener {
    public final SingleSelectAdapter adapter;
    /**
     * Fixed at construction, so the adapter's items must still hold this index when the click
     * arrives, or get throws IndexOutOfBoundsException.
     */
    public final int position;
    public final int mode;

    public ItemClickListener(SingleSelectAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (mode){
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                listeners.ItemClickListener onItemSelected = adapter.onItemSelected;
                if (onItemSelected != null) {
                    onItemSelected.onItemClick(adapter.items.get(position), position);
                    return;
                }
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                listeners.ItemClickListener onItemSelected2 = adapter.onItemSelected;
                if (onItemSelected2 != null) {
                    onItemSelected2.onItemClick(adapter.items.get(position), position);
                    return;
                }
        }
    }
}
