package app.issue.sync

import com.oracle.aconex.data.inspection.model.attachment.LorleTia

/** True for attachments that already carry a document id. */
val hasDocumentId: (LorleTia) -> Boolean = { attachment ->
    !attachment.documentId.isNullOrEmpty()
}
