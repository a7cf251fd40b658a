/*
 * Looks up documents, ITP filters, mail forward and reply metadata, linked model documents and
 * Evsaria rows inside a Realm transaction, with the option number choosing the lookup. p1 and p2
 * carry the two query keys, and p3 is the box that receives the answer. Most options leave a
 * detached copy in p3, so the caller can read it after the transaction ends. Option 2 also writes,
 * because it changes the status of the record it finds.
 */
package app.documents.repository

import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.itp.itpModels.ItpFilter
import com.oracle.aconex.data.mail.models.MailForwardMetaData
import com.oracle.aconex.data.mail.models.MailReplyMetaData
import com.oracle.aconex.data.models.model.ModelLinkedDocumentsResponse
import com.oracle.aconex.data.dalvefen.model.Evsaria
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

class DocumentQueryTask : Realm.Transaction {
    /**
     * Any value outside 0 to 6, negative ones included, falls to the Evsaria lookup in the else
     * branch.
     */
    val option: Int
    val p1: String?
    val p2: String?
    val p3: Ref.ObjectRef<Any?>

    constructor(p1: String?, p2: String?, p3: Ref.ObjectRef<Any?>, option: Int) {
        this.option = option
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
    }

    /**
     * Sets the same fields as the other constructor with the result box first; either constructor
     * accepts any option.
     */
    constructor(p3: Ref.ObjectRef<Any?>, p1: String?, p2: String?, option: Int) {
        this.option = option
        this.p3 = p3
        this.p1 = p1
        this.p2 = p2
    }

    override fun execute(realm: Realm) {
        when (option) {
            0 -> {

                // let is called without ?., so a null p1 or p2 still reaches the query as the
                // value to match. The query takes the first document for this project and tracking
                // ID whose status is either synced or an old copy of a supersede.
                val oldCurrentDocument = p1.let { projectId ->
                    p2.let { trackingId ->
                        realm
                            .where(DocumentResponse::class.java)
                            .equalTo("projectId", projectId, Case.SENSITIVE)
                            .and()
                            .equalTo("trackingId", trackingId, Case.SENSITIVE)
                            .and()
                            .beginGroup()
                            .equalTo(
                                "syncedToServer",
                                DocSyncStatus.DataSyncToServer.dbVal,
                                Case.SENSITIVE
                            )
                            .or().equalTo(
                                "syncedToServer",
                                DocSyncStatus.OldCopyOfSupersede.dbVal,
                                Case.SENSITIVE
                            )
                            .endGroup().findFirst()
                    }
                }
                // element ends as a detached copy, readable after the transaction, or null with no match.
                p3.element = oldCurrentDocument
                p3.element = oldCurrentDocument?.let { realm.copyFromRealm(it) }

            }

            // Narrower than option 0, because only the synced status matches.
            1 -> {

                val documentByTrackingId = p1.let { projectId ->
                    p2.let { trackingId ->
                        realm
                            .where(DocumentResponse::class.java)
                            .equalTo("projectId", projectId, Case.SENSITIVE)
                            .and()
                            .equalTo("trackingId", trackingId, Case.SENSITIVE)
                            .and()
                            .equalTo(
                                "syncedToServer",
                                DocSyncStatus.DataSyncToServer.dbVal,
                                Case.SENSITIVE
                            )
                            .findFirst()
                    }
                }

                p3.element = documentByTrackingId
                // With no match p3 stays null; with a match it is replaced by a detached copy.
                if (documentByTrackingId != null)
                    p3.element = realm.copyFromRealm(documentByTrackingId)
            }

            2 -> {

                // Inside the group, trackingId and syncedToServer are joined by an implicit and,
                // so a match needs the project, the tracking ID and the OldCopyOfSupersede status.
                val originalOfflineCopyOfSupersede : DocumentResponse?  = p1.let { projectId ->
                    p2.let { trackingId ->
                        realm
                            .where(DocumentResponse::class.java)
                            .equalTo("projectId", projectId, Case.SENSITIVE)
                            .beginGroup()
                            .equalTo("trackingId", trackingId, Case.SENSITIVE)
                            .equalTo(
                                "syncedToServer",
                                DocSyncStatus.OldCopyOfSupersede.dbVal,
                                Case.SENSITIVE
                            )
                            .endGroup()
                            .findFirst()
                    }
                }
                // p3 gets the managed object, not a copy. The next line sets its status to
                // DataSyncToServer, which the transaction saves on commit, and after that the
                // record matches options 0 and 1 instead of this one.
                p3.element = originalOfflineCopyOfSupersede
                originalOfflineCopyOfSupersede?.syncedToServer = DocSyncStatus.DataSyncToServer.dbVal

            }
            3 -> {

                // Here p1 is the source and p2 is the project ID, which is the reverse of the
                // project-first order used by the other options.
                val filter = realm.where(ItpFilter::class.java)
                    .beginGroup()
                    .equalTo("source", p1, Case.SENSITIVE)
                    .and()
                    .equalTo("projectId", p2, Case.SENSITIVE)
                    .endGroup()
                    .findFirst()
                p3.element = filter
                p3.element = filter?.let { realm.copyFromRealm(it) }

            }

            4 -> {
                val metaData = realm.where(MailForwardMetaData::class.java)
                    .equalTo("projectId", p1, Case.SENSITIVE)
                    .and()
                    .equalTo("mailId", p2, Case.SENSITIVE)
                    .findFirst()
                // With no match p3 is not assigned, so it keeps whatever the caller put in it
                // before.
                metaData?.let { forwardMetaData ->
                    val copyRealm = realm.copyFromRealm(forwardMetaData)
                    p3.element = copyRealm
                }

            }
            5 -> {
                val metaData = realm.where(MailReplyMetaData::class.java)
                    .equalTo("projectId", p1, Case.SENSITIVE)
                    .and()
                    .equalTo("mailId", p2, Case.SENSITIVE)
                    .findFirst()
                // Works like option 4 but for reply metadata; p3 is left untouched when nothing
                // matches.
                metaData?.let { replyMetaData ->
                    val copyRealm = realm.copyFromRealm(replyMetaData)
                    p3.element = copyRealm
                }
            }

            6 -> {

                Thread.currentThread().name
                val query = realm.where(ModelLinkedDocumentsResponse::class.java)
                    .equalTo(
                        "projectId",
                        p1, Case.SENSITIVE
                    ).and()
                // contains does a substring match, so p2 can be one GUID inside a longer
                // linkedDocumentGuId value. The call changes query in place, which is why its
                // return value is not kept.
                query.contains(
                    "linkedDocumentGuId",
                    p2,
                    Case.SENSITIVE
                )
                val linkedData = query.findAll()
                p3.element = linkedData
                // p3 ends with a detached list copy, and an empty result gives an empty list.
                p3.element = realm.copyFromRealm(linkedData)
            }

            else -> {
                // The key joins both parts with four dashes, so p1 "P1" and p2 "D9" look up
                // "P1----D9". A null part appears in the key as the text null.
                val evsariaByID = realm.where(
                    Evsaria::class.java
                )
                    .equalTo("primaryKey", "$p1----$p2")
                    .findFirst()
                // element is null when no evsaria has that key.
                p3.element = evsariaByID
                if (evsariaByID != null) {
                    p3.element = realm.copyFromRealm(evsariaByID)
                }
            }
        }
    }
}
