/*
 * Runs one of several lookups inside a Realm transaction, chosen by mode, and leaves the result in
 * resultRef. Mode 0 finds a document by project and tracking ID that is an old copy of a supersede
 * and marks it as synced, leaving the managed object in resultRef. Modes 1 and 2 fetch a single
 * ITP activity or ITP task filter and return an unmanaged copy, or null. Mode 3 and any other mode
 * list up to ten recently accessed documents of a project, newest first, also as unmanaged copies.
 */
package app.documents.repository

import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.itp.itpModels.ItpActivity
import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter
import io.realm.Case
import io.realm.Realm
import io.realm.Sort
import kotlin.jvm.internal.Ref

/**
 * Realm transaction that runs one of several document or ITP queries, chosen by [mode],
 * and stores its result in [resultRef].
 */
class RealmFetchTask(
    val resultRef: Ref.ObjectRef<Any?>,
    val primaryKey: String,
    val secondaryKey: String,
    val mode: Int
) : Realm.Transaction {

    /**
     * Takes the two keys first and passes them on in the primary constructor's order.
     */
    constructor(
        primaryKey: String,
        secondaryKey: String,
        resultRef: Ref.ObjectRef<Any?>,
        mode: Int
    ) : this(resultRef, primaryKey, secondaryKey, mode)

    override fun execute(realm: Realm) {
        when (mode) {
            0 -> {
                val result = realm.where(DocumentResponse::class.java)
                    .equalTo("projectId", this.primaryKey, Case.SENSITIVE)
                    .beginGroup()
                    .equalTo("trackingId", this.secondaryKey, Case.SENSITIVE)
                    .equalTo("syncedToServer", DocSyncStatus.OldCopyOfSupersede.dbVal, Case.SENSITIVE)
                    .endGroup()
                    .findFirst()
                resultRef.element = result
                result?.let {
                    // The change is made on the managed object while the transaction is open, so
                    // it is saved when the transaction commits.
                    it.syncedToServer = DocSyncStatus.DataSyncToServer.dbVal
                }
            }
            1 -> {
                val result = realm.where(ItpActivity::class.java)
                    .equalTo("activityId", this.primaryKey, Case.SENSITIVE)
                    .and()
                    .equalTo("itpId", this.secondaryKey, Case.SENSITIVE)
                    .findFirst()
                resultRef.element = result
                // copyFromRealm detaches the object, so it stays readable after the Realm is
                // closed. The copy replaces the managed reference stored one line earlier.
                resultRef.element = if (result != null) realm.copyFromRealm(result) else null
            }
            2 -> {
                val result = realm.where(ItpTaskFilter::class.java)
                    .beginGroup()
                    .equalTo("source", this.primaryKey, Case.SENSITIVE)
                    .and()
                    .equalTo("projectId", this.secondaryKey, Case.SENSITIVE)
                    .endGroup()
                    .findFirst()
                resultRef.element = result
                resultRef.element = if (result != null) realm.copyFromRealm(result) else null
            }
            // Keeps documents of the project whose lastAccessedTime is not -1 and whose
            // syncedToServer is either not the old-supersede value or equals the server-error
            // value. With 15 matches, only the ten with the largest lastAccessedTime are returned.
            3 -> {
                // secondaryKey names a boolean field that has to be true
                val result = realm.where(DocumentResponse::class.java)
                    .equalTo("projectId", this.primaryKey, Case.SENSITIVE)
                    .equalTo(this.secondaryKey, true)
                    .notEqualTo("lastAccessedTime", -1L)
                    .and()
                    .beginGroup()
                    .notEqualTo("syncedToServer", DocSyncStatus.OldCopyOfSupersede.dbVal)
                    .or()
                    .equalTo("syncedToServer", DocSyncStatus.ServerErrorForSupersede.dbVal, Case.SENSITIVE)
                    .endGroup()
                    .sort("lastAccessedTime", Sort.DESCENDING)
                    .limit(10L)
                    .findAll()
                resultRef.element = result
                // Copies the results into a plain list, replacing the live RealmResults stored
                // just above.
                resultRef.element = realm.copyFromRealm(result)
            }
            else -> {
                // secondaryKey names a boolean field that has to be true
                val result = realm.where(DocumentResponse::class.java)
                    .equalTo("projectId", this.primaryKey, Case.SENSITIVE)
                    .and()
                    .beginGroup()
                    .equalTo(this.secondaryKey, true)
                    .notEqualTo("lastAccessedTime", -1L)
                    .sort("lastAccessedTime", Sort.DESCENDING)
                    .equalTo("syncedToServer", DocSyncStatus.DataSyncToServer.dbVal, Case.SENSITIVE)
                    .or()
                    .equalTo("syncedToServer", DocSyncStatus.ServerErrorForSupersede.dbVal, Case.SENSITIVE)
                    .limit(10L)
                    .endGroup()
                    .findAll()
                // Any mode other than 0 to 3 ends up here. Unlike mode 3, which excludes old
                // supersede copies, this query keeps only documents whose syncedToServer is
                // DataSyncToServer or ServerErrorForSupersede.
                resultRef.element = result
                resultRef.element = realm.copyFromRealm(result)
            }
        }
    }
}
