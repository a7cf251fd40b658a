/*
 * Handles the export screen's two buttons, selected by an id fixed at construction. Id 0 navigates
 * back through the activity's back handling, and any other id starts an export. Both record the
 * analytics capture first.
 */
package app.evsaria.ui;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dalvefen.ui.EvsariaExportActivity;

import accessibility.StatefulView;
import accessibility.ViewState;

public final class EvsariaExportClickListener implements View.OnClickListener {
    public final int actionId;

    public final EvsariaExportActivity activity;

    public EvsariaExportClickListener(EvsariaExportActivity evsariaExportActivity, int i) {
        this.actionId = i;
        this.activity = evsariaExportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        EvsariaExportActivity exportActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int i = EvsariaExportActivity.NO_RESULT;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                exportActivity.onBackPressed();
                return;
            default:
                int i2 = EvsariaExportActivity.NO_RESULT;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                // The order matters: the export is prepared, then the activity shows the LOADING
                // state on itself, and only then does startExport run. This puts the loading view
                // up before any export work begins.
                exportActivity.prepareExport();
                exportActivity.showState(exportActivity, ViewState.LOADING, null, null, null, null);
                exportActivity.startExport();
                return;
        }
    }
}
