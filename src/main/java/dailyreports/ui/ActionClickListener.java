/*
 * Routes a click to one of two fragment actions picked by the int given at construction: any
 * nonzero action reloads the fragment's data, while zero opens the add-entry form. Both branches
 * report the click to Heap before acting.
 */
package dailyreports.ui;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final WorkforceDetailFragment owner;
    
    public ActionClickListener(WorkforceDetailFragment workforceDetailFragment, int action) {
        this.action = action;
        this.owner = workforceDetailFragment;
    }
    
    @Override
    public final void onClick(View view) {
        WorkforceDetailFragment fragment = owner;
        // For example, action 1 and action -1 both reload, and only 0 opens the form.
        if (this.action != 0) {
            WorkforceDetailFragment.Companion companion = WorkforceDetailFragment.Companion;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            fragment.reloadData();
        } else {
            WorkforceDetailFragment.Companion companion = WorkforceDetailFragment.Companion;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            fragment.openAddEntry();
        }
    }
}
