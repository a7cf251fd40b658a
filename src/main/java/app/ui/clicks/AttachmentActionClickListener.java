/*
 * Routes a click on an attachment row to one of three outcomes, chosen by an integer action code
 * fixed at construction. Code 0 sends the adapter's listener an AttachmentRemoved event carrying
 * the filename. Code 1 sends a FileDownloaded event built from the attachment's local path, id and
 * filename. Any other code calls retryDownload on the adapter. Every branch first reports the
 * click to Heap. When the listener is null, or for code 1 when the path is null, only that report
 * happens.
 */
package app.ui.clicks;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

import java.io.File;

public final class AttachmentActionClickListener implements View.OnClickListener {
    public final int action;
    public final DRAttachmentsDto attachment;
    public final DrObraLorAdapter presenter;

    /**
     * This constructor always sets action 1, the FileDownloaded branch; the three-argument
     * constructor takes the code from the caller.
     */
    public AttachmentActionClickListener(DRAttachmentsDto dRAttachmentsDto, DrObraLorAdapter drObraLorAdapter) {
        this.action = 1;
        this.attachment = dRAttachmentsDto;
        this.presenter = drObraLorAdapter;
    }

    public AttachmentActionClickListener(DrObraLorAdapter drObraLorAdapter, DRAttachmentsDto dRAttachmentsDto, int action) {
        this.action = action;
        this.presenter = drObraLorAdapter;
        this.attachment = dRAttachmentsDto;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        DRAttachmentsDto dRAttachmentsDto = this.attachment;
        DrObraLorAdapter drObraLorAdapter = this.presenter;
        // Worked example: action 0 gives AttachmentRemoved, 1 gives FileDownloaded, and 2 or -1
        // fall to default and call retryDownload(attachment).
        switch (action) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The listener is read at click time, not at construction, so one set on the
                // adapter later is still reached.
                DrObraLorAdapter.ObraLorListener obraLorListener = drObraLorAdapter.getListener();
                if (obraLorListener != null) {
                    obraLorListener.onEvent(new DrObraLorAdapter.ObraLorEvent.AttachmentRemoved(dRAttachmentsDto.getFilename()));
                    return;
                }
                return;
            case 1:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                String filePath = dRAttachmentsDto.getFilePath();
                // With no local path no File can be built, so the click is recorded and nothing is
                // sent.
                if (filePath != null) {
                    File file = new File(filePath);
                    DrObraLorAdapter.ObraLorListener obraLorListener2 = drObraLorAdapter.getListener();
                    if (obraLorListener2 != null) {
                        obraLorListener2.onEvent(new DrObraLorAdapter.ObraLorEvent.FileDownloaded(file, dRAttachmentsDto.getAttachmentId(), dRAttachmentsDto.getFilename()));
                        return;
                    }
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
