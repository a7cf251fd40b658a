/*
 * Click listener for a registered-document attachment row in AttachmentListAdapter. On a click it
 * records the event with HeapInternal. It then hands the attachment and its view holder to the
 * adapter's onRegisteredDocumentClicked.
 */
package app.mail.ui;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto;

public final class AttachmentClickListener implements View.OnClickListener {
    /**
     * Selects a branch in onClick. Case 0 and every other value lead to the same capture and
     * callback.
     */
    public final int action;
    public final RegisteredDocumentAttachmentDto attachment;
    public final AttachmentListAdapter handler;
    public final AttachmentListAdapter.AttachmentViewHolder listener;

    public AttachmentClickListener(AttachmentListAdapter attachmentListAdapter, RegisteredDocumentAttachmentDto registeredDocumentAttachmentDto, AttachmentListAdapter.AttachmentViewHolder attachmentViewHolder, int i) {
        this.action = i;
        this.handler = attachmentListAdapter;
        this.attachment = registeredDocumentAttachmentDto;
        this.listener = attachmentViewHolder;
    }

    /**
     * The fields are copied into locals once. The capture call runs before the adapter callback,
     * so the click is logged even if the callback throws.
     */
    @Override
    public final void onClick(View view) {
        int i = this.action;
        AttachmentListAdapter.AttachmentViewHolder listener = this.listener;
        RegisteredDocumentAttachmentDto attachment = this.attachment;
        AttachmentListAdapter handler = this.handler;
        switch (i) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                handler.onRegisteredDocumentClicked(attachment, listener);
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                handler.onRegisteredDocumentClicked(attachment, listener);
                return;
        }
    }
}
