/*
 * Click handler that launches DocumentPropertiesActivity from the attachment activity with three
 * extras: the document id, a flag saying the request comes from an attachment, and whether the
 * device was online.
 */
package app.mail.ui3;

import android.content.Intent;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.document.DocumentPropertiesActivity;
import com.oracle.aconex.mail.activities.MailAttachmentActivity;

/**
 * Opens the document properties screen for a mail attachment.
 */
public final class AttachmentPropertiesClickListener implements View.OnClickListener {

    public final MailAttachmentActivity attachmentActivity;
    public final String documentId;
    /**
     * This value is captured when the listener is built, so a change in connectivity before the
     * click is not reflected.
     */
    public final boolean isOnline;

    public AttachmentPropertiesClickListener(final MailAttachmentActivity attachmentActivity,
                                             final String documentId,
                                             final boolean isOnline) {
        this.attachmentActivity = attachmentActivity;
        this.documentId = documentId;
        this.isOnline = isOnline;
    }

    @Override
    public void onClick(View v) {
        int showPropertiesDialogForId = MailAttachmentActivity.FIRST_INDEX;
        // Reports the click to Heap analytics before the screen is launched.
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
        Intent intent = new Intent(this.attachmentActivity, DocumentPropertiesActivity.class);
        intent.putExtra("DOCUMENT_PROPERTIES_DOCUMENT_ID", this.documentId);
        intent.putExtra("properties_source_is_attachment", true);
        intent.putExtra("is_device_online", this.isOnline);
        // The attachment activity is both the intent's context and the activity that starts it.
        this.attachmentActivity.startActivity(intent);
    }
}
