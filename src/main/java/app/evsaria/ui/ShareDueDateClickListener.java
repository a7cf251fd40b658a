/*
 * Click handler for the edit adapter's criteria list that builds an EvsariaDueEvent and passes it
 * to the adapter's listener, with repeated clicks debounced. The date is the first DUE_DATE
 * criterion's dueFrom, or its dueTo when dueFrom is null. The text is the first SHAREDWITH
 * criterion's keyword, or "" when there is none. The event is sent only when a SHAREDWITH
 * criterion exists.
 */
package app.evsaria.ui;

import android.os.SystemClock;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import java.util.ArrayList;
import java.util.Date;

import app.dalvefen.EvsariaUiEvent;
import app.dalvefen.EvsariaView;

public final class ShareDueDateClickListener implements View.OnClickListener {
    public final EvsaRiaEditAdapter host;
    /**
     * Zero until the first handled click; elapsedRealtime counts from boot, so in practice the
     * first click passes the 1500 ms check.
     */
    public long lastClickTime;

    public ShareDueDateClickListener(EvsaRiaEditAdapter host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
        // Ignore clicks within 1.5 s of the last handled one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) return;

        EvsaRiaEditAdapter host = this.host;
        ArrayList<EvsariaView.Criteria> items = host.getItems();

        EvsariaView.Criteria dueDateCriteria = null;
        for (EvsariaView.Criteria item : items) {
            if (item.sortField == EvsariaView.SortField.DUE_DATE) {
                dueDateCriteria = item;
                break;
            }
        }

        // Example: dueFrom null and dueTo set gives dueTo; no DUE_DATE criterion gives null.
        Date d = dueDateCriteria == null ? null : (dueDateCriteria.dueFrom == null ? dueDateCriteria.dueTo : dueDateCriteria.dueFrom);

        EvsariaView.Criteria sharedContextCriteria = null;
        for (EvsariaView.Criteria item : items) {
            if (item.sortField == EvsariaView.SortField.SHAREDWITH) {
                sharedContextCriteria = item;
                break;
            }
        }

        String sharedContext = sharedContextCriteria == null ? null : sharedContextCriteria.keyword;
        if (sharedContext == null) sharedContext = "";

        EvsariaView.Criteria sharedWithCriteria = null;
        for (EvsariaView.Criteria item : items) {
            if (item.sortField == EvsariaView.SortField.SHAREDWITH) {
                sharedWithCriteria = item;
                break;
            }
        }

        // Without a SHAREDWITH criterion no event is sent, yet the click still starts a new
        // debounce window below.
        if (sharedWithCriteria != null) {
            EvsariaUiEvent.EvsariaDueEvent event = new EvsariaUiEvent.EvsariaDueEvent(sharedWithCriteria, sharedContext, d);
            host.getListener().setListener(event);
        }

        // Stamped only after a handled click, so ignored clicks do not extend the window. Example:
        // clicks at 0 s, 1.0 s and 1.6 s: the one at 1.0 s is ignored, and the one at 1.6 s is
        // handled because it is measured from 0 s.
        lastClickTime = SystemClock.elapsedRealtime();
    }
}
