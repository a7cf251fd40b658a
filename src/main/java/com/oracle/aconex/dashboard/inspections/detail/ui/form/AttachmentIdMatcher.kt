/*
 * Matches an attachment record only when its uuid equals the given id exactly; usable wherever a
 * record predicate is expected.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import app.model2.AttachmentRecord

/** Predicate matching [AttachmentRecord]s by their UUID. */
internal class AttachmentIdMatcher(private val attachmentId: String) : (AttachmentRecord) -> Boolean {
    override fun invoke(attachment: AttachmentRecord): Boolean = attachment.uuid == attachmentId
}
