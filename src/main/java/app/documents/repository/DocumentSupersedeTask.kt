/*
 * Deletes one document row of a project during a Realm transaction, then counts the project's
 * documents that are still in an error state. The result box gets the row that was found and the
 * LongRef gets the count, so the caller reads both after the transaction has run. The mode field
 * picks a branch, and both branches run the same query, delete and count steps.
 */
package app.documents.repository

import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentResponse
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

class DocumentSupersedeTask: Realm.Transaction {
    val mode: Int
    val result: Ref.ObjectRef<Any?>
    val projectId: String?
    val documentId: String?
    val count: Ref.LongRef

    constructor(copy: Ref.ObjectRef<Any?>, projectId: String?, documentId: String?, bool: Ref.LongRef, mode:Int) {
        this.mode = mode
        this.result = copy
        this.projectId = projectId
        this.documentId = documentId
        count = bool
    }

    override fun execute(realm: Realm) {
        when(mode){
            0 -> {
                // Because the group uses or, the first match within the project is any row with
                // this documentId, or any row whose status is SupersedeOfflineCopy or
                // ServerErrorForSupersede, even when its documentId differs.
                val docPrimaryKey: DocumentResponse? = realm.where(DocumentResponse::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .and()
                    .beginGroup()
                    .equalTo("documentId", documentId, Case.SENSITIVE)
                    .or()
                    .equalTo(
                        "syncedToServer",
                        DocSyncStatus.SupersedeOfflineCopy.dbVal,
                        Case.SENSITIVE
                    )
                    .or()
                    .equalTo(
                        "syncedToServer",
                        DocSyncStatus.ServerErrorForSupersede.dbVal,
                        Case.SENSITIVE
                    )
                    .endGroup()
                    .findFirst()
                result.element = docPrimaryKey
                // With no match nothing is deleted and result holds null.
                docPrimaryKey?.deleteFromRealm()

                // The count is taken after the delete, so a deleted row in ServerErrorForSupersede
                // is no longer included. For example, three error rows, one of them the deleted
                // row, give a count of 2.
                count.element = realm.where(DocumentResponse::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .and()
                    .beginGroup()
                    .equalTo("syncedToServer", DocSyncStatus.ServerError.dbVal, Case.SENSITIVE)
                    .or().equalTo("syncedToServer", DocSyncStatus.ServerErrorForSupersede.dbVal, Case.SENSITIVE).endGroup().count()
            }
            else -> {
                // Same query, delete and count as mode 0.
                val docPrimaryKey: DocumentResponse? = realm.where(DocumentResponse::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .and()
                    .beginGroup()
                    .equalTo("documentId", documentId, Case.SENSITIVE)
                    .or().equalTo("syncedToServer", DocSyncStatus.SupersedeOfflineCopy.dbVal, Case.SENSITIVE)
                    .or().equalTo("syncedToServer", DocSyncStatus.ServerErrorForSupersede.dbVal, Case.SENSITIVE)
                    .endGroup()
                    .findFirst()
                result.element = docPrimaryKey
                docPrimaryKey?.deleteFromRealm()

                count.element = realm.where(DocumentResponse::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .and()
                    .beginGroup()
                    .equalTo("syncedToServer", DocSyncStatus.ServerError.dbVal, Case.SENSITIVE)
                    .or().equalTo("syncedToServer", DocSyncStatus.ServerErrorForSupersede.dbVal, Case.SENSITIVE).endGroup().count()
            }
        }


    }


}
