/*
 * Works on a project's drawings filter in three steps, each on its own default Realm instance that
 * is closed in a finally block. First it reads the currently selected filter with query code 15.
 * If one exists, it runs CallbackDispatcher code 3 on it, and it then runs
 * DrawingsFilterTransaction code 0 with the given filter, which may be null.
 */
package app.documents.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DrawingsFilter

import app.realm.queries.RealmQueryTransaction
import app.sync.CallbackDispatcher

import io.realm.Realm

import kotlin.jvm.internal.Ref

class StoreSelectedDrawingFilter(val repository: DocumentMetaDataRepository, val projectId: String, val filter: DrawingsFilter?) {
    fun storeSelectedDrawingFilterObject() {
        repository.run {
            // Look up the currently selected filter of the project
            val queryRealm = Realm.getDefaultInstance()
            val result = Ref.ObjectRef<Any?>()
            val selectedFilter = try {
                // The lookup runs before the new filter is written, so it sees the stored state
                // from before this call.
                queryRealm.executeTransaction(RealmQueryTransaction(result, projectId, 15))
                result.element as DrawingsFilter?
            } finally {
                queryRealm.refreshAndClose()
            }
            selectedFilter?.let {
                val realm = Realm.getDefaultInstance()
                try {
                    realm.executeTransaction(CallbackDispatcher(it, 3))
                } finally {
                    realm.refreshAndClose()
                }
            }
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction(DrawingsFilterTransaction(filter, 0))
            } catch (exception: Exception) {
                exception.message
            } finally {
                realm.refreshAndClose()
            }
        }
    }
}
