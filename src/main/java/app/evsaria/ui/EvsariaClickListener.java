/*
 * Routes clicks for the edit adapter by an integer fixed at construction: 0 sends a due-date
 * change, and 2 and 3 send a status change. Id 1 builds a detail event from the adapter's criteria
 * rows, and any other id posts a toggle event. Each branch performs the analytics capture first.
 * The detail branch only reads the adapter's item list and does not modify it.
 */
package app.evsaria.ui;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import java.util.ArrayList;
import java.util.Iterator;

import app.dalvefen.EvsariaUiEvent.EvsariaDetailEvent;
import app.dalvefen.EvsariaUiEvent.EvsariaToggleEvent;
import app.dalvefen.EvsariaView.Criteria;
import app.dalvefen.EvsariaView.SortField;

public final class EvsariaClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; ids outside 0 to 3, negative ones included, reach the toggle
     * branch.
     */
    public final int actionId;

    public final EvsaRiaEditAdapter adapter;

    public EvsariaClickListener(EvsaRiaEditAdapter evsaRiaEditAdapter, int i) {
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
                // Builds a detail event from the first DUE_DATE row, titled with the keyword of the
                // first TITLE row.
                String titleText = null;
                Criteria titleTag = null;
                Criteria dueDateTag = null;
                // Both scans below start from the beginning of this same list, so TITLE and
                // DUE_DATE rows may appear in any order. Only the first match for each field is
                // used.
                ArrayList<Criteria> arrayList = editAdapter.getItems();
                Iterator<Criteria> it2 = arrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Criteria next = it2.next();
                    if (next.sortField == SortField.TITLE) {
                        titleTag = next;
                        break;
                    }
                }
                if (titleTag != null) {
                    titleText = titleTag.keyword;
                }
                // A missing TITLE row or null keyword becomes an empty title.
                String text = titleText == null ? "" : titleText;
                Iterator<Criteria> it3 = arrayList.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    Criteria next2 = it3.next();
                    if (next2.sortField == SortField.DUE_DATE) {
                        dueDateTag = next2;
                        break;
                    }
                }
                // Without a DUE_DATE row the click does nothing beyond the analytics capture.
                if (dueDateTag != null) {
                    // For example, rows [DUE_DATE d, TITLE "Roof", TITLE "Wall"] give a detail
                    // event for d titled "Roof".
                    EvsariaDetailEvent event = new EvsariaDetailEvent(dueDateTag, text);
                    editAdapter.getListener().setListener(event);
                    return;
                }
                return;
            case 2:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                editAdapter.sendStatusChange();
                return;
            case 3:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                editAdapter.sendStatusChange();
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                // The flags are true then false, the reverse order of ActionClickListener's
                // default toggle.
                EvsariaToggleEvent event2 = new EvsariaToggleEvent(true, false);
                editAdapter.getListener().setListener(event2);
                return;
        }
    }
}
