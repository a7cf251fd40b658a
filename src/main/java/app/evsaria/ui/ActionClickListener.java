/*
 * Routes a click on an edit-screen view to one of the edit adapter's actions, chosen by an integer
 * fixed when the listener is built. Ids 0 and 1 both send a due-date change, and 2 sends a status
 * change. Any other id posts a toggle event to the adapter's listener. Each branch records the
 * analytics capture before acting.
 */
package app.evsaria.ui;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import app.dalvefen.EvsariaUiEvent.EvsariaToggleEvent;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value outside 0 to 2, negative ones included, falls to
     * the toggle branch.
     */
    public final int actionId;

    public final EvsaRiaEditAdapter adapter;

    public ActionClickListener(EvsaRiaEditAdapter evsaRiaEditAdapter, int i) {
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
            case 1:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                editAdapter.sendDueDateChange();
                return;
            case 2:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                editAdapter.sendStatusChange();
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                // The flags are passed as false then true, the reverse order of the toggle posted
                // by EvsariaClickListener's default branch.
                EvsariaToggleEvent event = new EvsariaToggleEvent(false, true);
                editAdapter.getListener().setListener(event);
                return;
        }
    }
}
