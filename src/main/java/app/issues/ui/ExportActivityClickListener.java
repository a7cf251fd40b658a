/*
 * Click listener for the issues export activity, where the int chosen at construction selects the
 * action; each branch reports the click to Heap analytics before acting.
 */
package app.issues.ui;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.issues.IssuesExportActivity;

/* Type 0 navigates back; any other type starts the export. */
public final class ExportActivityClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a given listener instance performs the same action on every click.
     */
    public final int type;

    public final IssuesExportActivity activity;

    public ExportActivityClickListener(IssuesExportActivity issuesExportActivity, int i10) {
        this.type = i10;
        this.activity = issuesExportActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                this.activity.onBackPressed();
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                this.activity.startExport();
                return;
        }
    }
}
