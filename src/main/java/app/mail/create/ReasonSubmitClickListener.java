/*
 * Click handler that, when flag is set, feeds the owner a Loaded state with the ReasonForIssue key
 * and the stored reasons. It then feeds a Cached state with the stored selected ids and shows the
 * single/multi select view. With flag unset, the click is only captured for analytics.
 */
package app.mail.create;

import android.view.View;

import app.mail3.MailSelectState;
import com.heapanalytics.android.internal.HeapInternal;

import java.util.ArrayList;
import java.util.List;

public final class ReasonSubmitClickListener implements View.OnClickListener {

    public final SolvaTroFragment owner;
    public final boolean flag;
    public final List reasons;
    public final ArrayList selectedIds;

    public ReasonSubmitClickListener(SolvaTroFragment solvaTroFragment, boolean flag, List list, ArrayList arrayList) {
        this.owner = solvaTroFragment;
        this.flag = flag;
        this.reasons = list;
        this.selectedIds = arrayList;
    }

    @Override
    public final void onClick(View view) {
        SolvaTroFragment.Companion unused = SolvaTroFragment.Companion;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        if (this.flag) {
            this.owner.handleSingleSelectState(new MailSelectState.Loaded("ReasonForIssue", this.reasons));
            // The order is fixed: the loaded list goes first, the cached selection second, and
            // then the picker is shown.
            this.owner.handleSingleSelectState(new MailSelectState.Cached(this.selectedIds));
            this.owner.showSingleMultiSelect();
        }
    }
}
