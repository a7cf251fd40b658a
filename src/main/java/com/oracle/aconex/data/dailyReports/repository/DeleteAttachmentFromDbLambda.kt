/*
 * Write-transaction body that deletes every DRAttachments row whose attachmentId exactly matches
 * attachmentId; deleteAllFromRealm needs an open write transaction, and no match deletes nothing.
 */
package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import io.realm.Case
import io.realm.Realm

internal class DeleteAttachmentFromDbLambda(private val attachmentId: String) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.where(DRAttachments::class.java)
            .equalTo("attachmentId", attachmentId, Case.SENSITIVE)
            .findAll()
            .deleteAllFromRealm()
    }
}
