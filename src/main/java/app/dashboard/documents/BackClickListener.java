/*
 * Turns a click into the documents activity's back handling. The click is first passed to the
 * analytics capture hook, then onBackPressed runs on the held activity. The mode chosen at
 * construction selects a switch branch, and both branches do the same thing.
 */
package app.dashboard.documents;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.documents.DocumentsListActivity;

public final class BackClickListener implements View.OnClickListener {
    public final int mode;
    public final DocumentsListActivity activity;

    public BackClickListener(DocumentsListActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DocumentsListActivity documentsListActivity = this.activity;
                int currentFlags = DocumentsListActivity.DEFAULT_FLAGS;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                documentsListActivity.onBackPressed();
                return;
            }
            default: {
                DocumentsListActivity documentsListActivity = this.activity;
                int currentFlags = DocumentsListActivity.DEFAULT_FLAGS;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                documentsListActivity.onBackPressed();
            }
        }
    }
}
