/*
 * Stores a project's filter list in three steps. It first checks for an existing entry whose
 * projectId matches, removes that entry if one is present, and then copies the new list into the
 * database. The object found in the first step only decides whether the delete runs.
 */
package app.documents.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocumentFilterResponseList
import io.realm.Realm

/**
 * Replaces the stored filter list of the project whose id is key with filterObj. Lookup, delete and insert
 * each run on their own Realm instance.
 */
suspend fun DocumentMetaDataRepository.storeFilterObjectCoroutine(key: String, filterObj: DocumentFilterResponseList): Unit {
    val realm: Realm = Realm.getDefaultInstance()
    var filterObject: DocumentFilterResponseList? = null
    try {
        realm.executeTransaction { result ->
            filterObject = result.where(DocumentFilterResponseList::class.java).equalTo("projectId", key).findFirst()
        }
    } finally {
        realm.refreshAndClose()
    }
    filterObject?.let { obj ->
        val dRealm = Realm.getDefaultInstance()
        try {
            // The delete queries again by projectId inside this transaction instead of using the
            // object found above.
            dRealm.executeTransaction { r ->
                r.where(DocumentFilterResponseList::class.java).equalTo("projectId", key).findFirst()?.deleteFromRealm()
            }
        } finally {
            dRealm.refreshAndClose()
        }
    }
    val nRealm = Realm.getDefaultInstance()
    try {
        nRealm.executeTransaction {
            it.copyToRealm(filterObj)
        }
    } catch (e: Exception) {
        // Insert failures are caught and not rethrown, so the function returns normally. If the
        // delete succeeded and the insert then fails, no filter list is left stored for the
        // project.
        e.message
    } finally {
        nRealm.refreshAndClose()
    }
}
