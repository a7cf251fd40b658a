/*
 * Two-way click router for the edit adapter: id 0 sends a due-date change and every other id sends
 * a status change, each after the analytics capture.
 */
package app.evsaria.ui;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class ActionClickListenerAlt implements View.OnClickListener {
    /**
     * Only 0 is special; for example 1, 7 and -1 all take the status branch.
     */
    public final int actionId;

    public final EvsaRiaEditAdapter adapter;

    public ActionClickListenerAlt(EvsaRiaEditAdapter evsaRiaEditAdapter, int i) {
        this.actionId = i;
        this.adapter = evsaRiaEditAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        EvsaRiaEditAdapter editAdapter = this.adapter;
        switch (this.actionId) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                editAdapter.sendDueDateChange();
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                editAdapter.sendStatusChange();
                return;
        }
    }
}
