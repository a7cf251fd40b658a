/*
 * Sends the adapter's listener an ErrorShown event that carries the row position given at
 * construction and the attachment's id. Both switch branches do the same work, so the action code
 * does not change the outcome. The click is reported to Heap first, and nothing more happens when
 * the adapter has no listener.
 */
package app.ui.clicks;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

public final class AttachmentIdClickListener implements View.OnClickListener {
    public final int action;
    public final DRAttachmentsDto attachment;
    public final DrObraLorAdapter presenter;
    /**
     * Stored once when the listener is built; because it is final, it is not updated if the row
     * later moves in the list.
     */
    public final int position;

    public AttachmentIdClickListener(DrObraLorAdapter drObraLorAdapter, int position, DRAttachmentsDto dRAttachmentsDto, int action) {
        this.action = action;
        this.presenter = drObraLorAdapter;
        this.position = position;
        this.attachment = dRAttachmentsDto;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        DRAttachmentsDto dRAttachmentsDto = this.attachment;
        DrObraLorAdapter drObraLorAdapter = this.presenter;
        // Case 0 and default are identical, so any action value, for example 0 or 5, produces the
        // same ErrorShown event.
        switch (action) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                DrObraLorAdapter.ObraLorListener obraLorListener = drObraLorAdapter.getListener();
                if (obraLorListener != null) {
                    obraLorListener.onEvent(new DrObraLorAdapter.ObraLorEvent.ErrorShown(position, dRAttachmentsDto.getAttachmentId()));
                    return;
                }
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                DrObraLorAdapter.ObraLorListener obraLorListener2 = drObraLorAdapter.getListener();
                if (obraLorListener2 != null) {
                    obraLorListener2.onEvent(new DrObraLorAdapter.ObraLorEvent.ErrorShown(position, dRAttachmentsDto.getAttachmentId()));
                    return;
                }
                return;
        }
    }
}
