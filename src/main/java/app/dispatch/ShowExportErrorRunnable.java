package app.dispatch;

import android.view.View;

import accessibility.ViewState;
import app.dashboard.documents.DocumentsDownloadState;
import app.documents.adapter.DocumentsListAdapter;
import app.issues.ui.AttachmentActivity;

/**
 * Posted to the UI thread. Mode 3 redraws a document row of the documents list with its download
 * state; every other mode shows an export error state with its retry listener on an export screen.
 */
public final class ShowExportErrorRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object first;
    public final Object second;

    public ShowExportErrorRunnable(AttachmentActivity<?> activity, ViewState state, View.OnClickListener listener) {
        this(activity, state, listener, 0);
    }

    public ShowExportErrorRunnable(Object target, Object first, Object second, int mode) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 3:
                ((DocumentsListAdapter) this.target).updateDownloadState((String) this.first, (DocumentsDownloadState) this.second);
                return;
            default:
                AttachmentActivity<?> activity = (AttachmentActivity<?>) this.target;
                activity.showState(activity, (ViewState) this.first, (View.OnClickListener) this.second, null, null, null);
        }
    }
}
