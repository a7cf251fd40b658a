/*
 * Streams the attachments whose checklistId exactly matches itemId. A change listener on the query
 * results sends a fresh list after each change that leaves at least one match.
 * DrAttachmentStatusRefreshAction closes the Realm when the producer closes, or the finally block
 * closes it if setup throws.
 */
package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import io.realm.Case
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun drAttachmentStatusFlowBody(
    itemId: String,
    emitter: ProducerScope<List<DRAttachments>>
) {
    val realm = Realm.getDefaultInstance()
    try {
        val query: RealmQuery<DRAttachments> = realm.where(DRAttachments::class.java)
        query.equalTo(
            "checklistId",
            itemId,
            Case.SENSITIVE
        )

        val results = query.findAll()
        val listener = OrderedRealmCollectionChangeListener<RealmResults<DRAttachments>> { attachmentList, _ ->
            if (attachmentList.isNotEmpty()) {
                // Elements are managed Realm objects, not copies, so they stay tied to this Realm
                // and thread and cannot be read once it closes.
                val attachments = ArrayList<DRAttachments>()
                for (attachment in attachmentList) {
                    attachments.add(attachment)
                }
                val updatedAttachmentStatus = attachments.toList()
                emitter.trySend(updatedAttachmentStatus)
            }
        }
        results.addChangeListener(listener)

        emitter.awaitClose(DrAttachmentStatusRefreshAction(realm,
            results,
            listener))
    } finally {
        // Close the realm on both normal completion and failure
        if (!realm.isClosed) {
            // awaitClose runs the refresh action before returning, and the isClosed check skips a
            // repeated close.
            realm.refreshAndClose()
        }
    }
}
