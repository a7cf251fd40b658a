/*
 * Sends an ErrorShown event, with the stored row position and the attachment id, to the adapter's
 * listener. Action 0 sends it only for attachments whose isImageAttachment() is true. Action 1 and
 * every other code send it without that check. Every branch reports the click to Heap first. The
 * event is dropped when the adapter has no listener.
 */
package app.ui.clicks;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

public final class AttachmentImageClickListener implements View.OnClickListener {
    public final int action;
    public final DRAttachmentsDto attachment;
    public final DrObraLorAdapter presenter;
    public final int position;

    /**
     * This constructor fixes action 0, so clicks on non-image attachments are recorded but raise
     * no event.
     */
    public AttachmentImageClickListener(DRAttachmentsDto dRAttachmentsDto, DrObraLorAdapter drObraLorAdapter, int position) {
        this.action = 0;
        this.attachment = dRAttachmentsDto;
        this.presenter = drObraLorAdapter;
        this.position = position;
    }

    /**
     * This constructor takes the action from the caller; passing anything but 0 skips the image
     * check.
     */
    public AttachmentImageClickListener(DrObraLorAdapter drObraLorAdapter, int position, DRAttachmentsDto dRAttachmentsDto, int action) {
        this.action = action;
        this.presenter = drObraLorAdapter;
        this.position = position;
        this.attachment = dRAttachmentsDto;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        DrObraLorAdapter drObraLorAdapter = this.presenter;
        DRAttachmentsDto dRAttachmentsDto = this.attachment;
        switch (action) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Worked example: a non-image attachment with action 0 returns here after the Heap
                // report, but with action 1 it would still send ErrorShown.
                if (dRAttachmentsDto.isImageAttachment()) {
                    DrObraLorAdapter.ObraLorListener obraLorListener = drObraLorAdapter.getListener();
                    if (obraLorListener != null) {
                        obraLorListener.onEvent(new DrObraLorAdapter.ObraLorEvent.ErrorShown(position, dRAttachmentsDto.getAttachmentId()));
                        return;
                    }
                    return;
                }
                return;
            // Case 1 and default are identical, so only 0 and non-zero codes behave differently.
            case 1:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                DrObraLorAdapter.ObraLorListener obraLorListener2 = drObraLorAdapter.getListener();
                if (obraLorListener2 != null) {
                    obraLorListener2.onEvent(new DrObraLorAdapter.ObraLorEvent.ErrorShown(position, dRAttachmentsDto.getAttachmentId()));
                    return;
                }
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                DrObraLorAdapter.ObraLorListener obraLorListener3 = drObraLorAdapter.getListener();
                if (obraLorListener3 != null) {
                    obraLorListener3.onEvent(new DrObraLorAdapter.ObraLorEvent.ErrorShown(position, dRAttachmentsDto.getAttachmentId()));
                    return;
                }
                return;
        }
    }
}
