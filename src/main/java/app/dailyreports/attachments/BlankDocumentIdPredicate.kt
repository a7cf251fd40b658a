package app.dailyreports.attachments

import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments

/** Predicate that selects attachments with a missing or empty document identifier. */
internal object BlankDocumentIdPredicate : (DRAttachments) -> Boolean {
    /**
     * Only null or "" match; an id of only spaces does not.
     */
    override fun invoke(p1: DRAttachments) = p1.documentId.isNullOrEmpty()
}
