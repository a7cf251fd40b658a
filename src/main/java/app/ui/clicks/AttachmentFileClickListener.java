/*
 * Dispatches a click on an attachment either to the adapter's retryDownload or to a FileDownloaded
 * event for the adapter's listener, depending on an action code fixed at construction. Codes 1 and
 * 2 take identical paths: they build a File from the attachment's path and send it with the
 * attachment id and filename. Code 0 and any unknown code both retry the download. Each branch
 * reports the click to Heap before acting. The fields are final, so a listener instance always
 * repeats the same behaviour for the same attachment.
 */
package app.ui.clicks;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

import java.io.File;

public final class AttachmentFileClickListener implements View.OnClickListener {
    public final int action;
    public final DRAttachmentsDto attachment;
    public final DrObraLorAdapter presenter;

    /**
     * Both constructors set the same three fields and differ only in argument order, so either one
     * yields the same behaviour for equal arguments.
     */
    public AttachmentFileClickListener(DRAttachmentsDto dRAttachmentsDto, DrObraLorAdapter drObraLorAdapter, int action) {
        this.action = action;
        this.attachment = dRAttachmentsDto;
        this.presenter = drObraLorAdapter;
    }

    public AttachmentFileClickListener(DrObraLorAdapter drObraLorAdapter, DRAttachmentsDto dRAttachmentsDto, int action) {
        this.action = action;
        this.presenter = drObraLorAdapter;
        this.attachment = dRAttachmentsDto;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        DRAttachmentsDto dRAttachmentsDto = this.attachment;
        DrObraLorAdapter drObraLorAdapter = this.presenter;
        // Worked example: action 0 or 7 calls retryDownload, while action 1 or 2 sends
        // FileDownloaded for a non-null path.
        switch (action) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                drObraLorAdapter.retryDownload(dRAttachmentsDto);
                return;
            case 1:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                String filePath = dRAttachmentsDto.getFilePath();
                // A null path ends the click after the Heap report; no event is sent and no retry
                // is started.
                if (filePath != null) {
                    File file = new File(filePath);
                    // If the adapter has no listener the File is built but dropped, and the click
                    // has no further effect.
                    DrObraLorAdapter.ObraLorListener obraLorListener = drObraLorAdapter.getListener();
                    if (obraLorListener != null) {
                        obraLorListener.onEvent(new DrObraLorAdapter.ObraLorEvent.FileDownloaded(file, dRAttachmentsDto.getAttachmentId(), dRAttachmentsDto.getFilename()));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                String filePath2 = dRAttachmentsDto.getFilePath();
                // This repeats the code 1 checks exactly, so a change to one of these branches
                // must be copied to the other to keep them alike.
                if (filePath2 != null) {
                    File file2 = new File(filePath2);
                    DrObraLorAdapter.ObraLorListener obraLorListener2 = drObraLorAdapter.getListener();
                    if (obraLorListener2 != null) {
                        obraLorListener2.onEvent(new DrObraLorAdapter.ObraLorEvent.FileDownloaded(file2, dRAttachmentsDto.getAttachmentId(), dRAttachmentsDto.getFilename()));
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
