/*
 * Turns a click on an attachment menu into either a retried download or an AttachmentRemoved event
 * for the adapter's listener. The choice rests on an action code fixed at construction. The click
 * is always reported to Heap first.
 */
package app.ui.clicks;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

public final class AttachmentMenuClickListener implements View.OnClickListener {
    public final int action;
    public final DRAttachmentsDto attachment;
    public final DrObraLorAdapter presenter;

    public AttachmentMenuClickListener(DrObraLorAdapter drObraLorAdapter, DRAttachmentsDto dRAttachmentsDto, int action) {
        this.action = action;
        this.presenter = drObraLorAdapter;
        this.attachment = dRAttachmentsDto;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        DRAttachmentsDto dRAttachmentsDto = this.attachment;
        DrObraLorAdapter drObraLorAdapter = this.presenter;
        // Worked example: action 1 sends AttachmentRemoved with the filename, while action 0, 2 or
        // any other value calls retryDownload(attachment).
        switch (action) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                drObraLorAdapter.retryDownload(dRAttachmentsDto);
                return;
            case 1:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                DrObraLorAdapter.ObraLorListener obraLorListener = drObraLorAdapter.getListener();
                // With no listener attached to the adapter, the removal click is only recorded and
                // nothing else changes.
                if (obraLorListener != null) {
                    obraLorListener.onEvent(new DrObraLorAdapter.ObraLorEvent.AttachmentRemoved(dRAttachmentsDto.getFilename()));
                    return;
                }
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                drObraLorAdapter.retryDownload(dRAttachmentsDto);
                return;
        }
    }
}
