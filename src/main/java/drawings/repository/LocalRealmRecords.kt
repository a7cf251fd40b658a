package drawings.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import document.model.DocumentRecord
import io.realm.Case
import io.realm.Realm

/**
 * Stores the record of a document kept on the device, in its own Realm instance.
 */
fun updateLocalRealm(item: DocumentRecord) {
    val realm = Realm.getDefaultInstance()
    try {
        realm.executeTransaction { it.insertOrUpdate(item) }
    } finally {
        realm.refreshAndClose()
    }
}

/**
 * Deletes the stored record of a document removed from the device, then closes the given realm.
 */
fun removeFromLocalRealm(realm: Realm, item: DocumentRecord, repository: KeepOnDeviceRepository) {
    try {
        realm.executeTransaction {
            it.where(DocumentRecord::class.java)
                .equalTo("documentId", item.documentId, Case.SENSITIVE)
                .findAll()
                .deleteAllFromRealm()
        }
    } finally {
        realm.refreshAndClose()
    }
}
