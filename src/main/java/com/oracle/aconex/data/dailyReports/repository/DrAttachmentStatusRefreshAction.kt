/*
 * Cleanup handed to awaitClose by drAttachmentStatusFlowBody: it detaches the attachment listener
 * from its results and calls refreshAndClose on their Realm, doing nothing if that Realm is
 * already closed.
 */
package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmResults

internal class DrAttachmentStatusRefreshAction(
    private val realm: Realm,
    private val results: RealmResults<DRAttachments>,
    private val listener: OrderedRealmCollectionChangeListener<RealmResults<DRAttachments>>
) : () -> Unit {
    override fun invoke() {
        if (!realm.isClosed) {
            results.removeChangeListener(listener)
            realm.refreshAndClose()
        }
    }
}
