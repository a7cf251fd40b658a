/*
 * A Realm transaction in which a mode number picks one of several lookups over users, documents,
 * issue pin thumbnails and ITP activity attachments. In each lookup, primaryKey and secondaryKey
 * are the two values to match. Because execute returns nothing, the outcome is written into the
 * result holder and read from result.element after the transaction runs. Most branches swap the
 * managed match for a detached copy so it outlives the Realm. Mode 0 also saves the selected
 * project on the user, and mode 4 deletes its match.
 */
package app.currentcontext

import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.issues.issuesmodel.BffIssuePinThumbnail
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.extensions.toRealmList

import io.realm.Case
import io.realm.Realm

import kotlin.jvm.internal.Ref

/**
 * The meaning of the two keys depends on the mode: in mode 0 they are userName and projectId, but
 * in mode 5 they are issueId and projectId.
 */
class DRVisitorCreateViewModel(
    val primaryKey: String,
    val secondaryKey: String,
    val result: Ref.ObjectRef<Any?>,
    val mode: Int,
) : Realm.Transaction
{

    // This takes the same parameters with the holder first; since the leading types differ, either
    // argument order builds the same object.
    constructor(
        result: Ref.ObjectRef<Any?>,
        primaryKey: String,
        secondaryKey: String,
        mode: Int,
    ) : this(primaryKey, secondaryKey, result, mode)

    override fun execute(realm: Realm)
    {
        // Modes 0 to 5 have their own branches; any other value, negative ones included, runs the
        // attachment query.
        when (mode)
        {
            0 -> {
                val userModel = realm.where(User::class.java)
                    .equalTo("userName", primaryKey, Case.SENSITIVE)
                    .findFirst() as? User

                // The managed user is changed inside the transaction, so the new selectedProjectId
                // is saved when it commits.
                userModel?.let { mUser ->
                    mUser.selectedProjectId = secondaryKey
                }
                // This is skipped when no user has that userName, but the project lookup below
                // still runs.
                userModel?.let { realm.copyToRealmOrUpdate(it) }

                result.element = realm.where(Project::class.java)
                    .equalTo("projectId", secondaryKey, Case.SENSITIVE)
                    .findFirst()
                // The managed Project is replaced with a detached copy, and the result stays null
                // when no project has that id.
                result.element = (result.element as Project?)?.let { realm.copyFromRealm(it) as Project }
            }

            1 ->
            {
                // This matches one project's document by documentId, and only when it carries the
                // ServerError sync status.
                val query = realm.where(DocumentResponse::class.java)
                        .equalTo("projectId", primaryKey, Case.SENSITIVE)
                        .equalTo("documentId", secondaryKey, Case.SENSITIVE)
                // The and() call and the single-condition group add no extra filter, because the
                // chained conditions are joined by AND either way.
                query.and()
                val response = query.beginGroup()
                        .equalTo(
                            "syncedToServer",
                            DocSyncStatus.ServerError.dbVal,
                            Case.SENSITIVE
                        )
                        .endGroup()
                        .findFirst()
                // The managed match is set first and then overwritten with its copy, so readers
                // see either the copy or null.
                result.element = response
                result.element = response?.let { realm.copyFromRealm(it) }
            }

            2 ->
            {
                // This matches by trackingId rather than documentId and keeps only documents with
                // the DataSyncToServer status.
                val query = realm.where(DocumentResponse::class.java)
                    .equalTo("projectId", primaryKey, Case.SENSITIVE)
                query.and()
                query.equalTo("trackingId", secondaryKey, Case.SENSITIVE)
                query.and()
                result.element = query.equalTo(
                        "syncedToServer",
                        DocSyncStatus.DataSyncToServer.dbVal,
                        Case.SENSITIVE
                    )
                    .findFirst()
                (result.element as DocumentResponse?)?.let { result.element = realm.copyFromRealm(it) }
            }

            3 ->
            {
                val query = realm.where(DocumentResponse::class.java)
                    .equalTo("projectId", primaryKey, Case.SENSITIVE)
                query.and()
                query.equalTo("trackingId", secondaryKey, Case.SENSITIVE)
                query.and()
                // The group keeps the OR to the two status values, so the project and trackingId
                // must still both match, with a status of DataSyncToServer or OldCopyOfSupersede.
                result.element = query.beginGroup().equalTo(
                        "syncedToServer",
                        DocSyncStatus.DataSyncToServer.dbVal,
                        Case.SENSITIVE
                    )
                    .or().equalTo(
                        "syncedToServer",
                        DocSyncStatus.OldCopyOfSupersede.dbVal,
                        Case.SENSITIVE
                    )
                    .endGroup()
                    .findFirst()
                (result.element as DocumentResponse?)?.let { result.element = realm.copyFromRealm(it) }
            }

            4 ->
            {
                // No copy is made in this branch; the found document is deleted inside the
                // transaction, and nothing is deleted when none matches.
                result.element = realm.where(DocumentResponse::class.java)
                    .equalTo("projectId", primaryKey, Case.SENSITIVE)
                    .equalTo("documentId", secondaryKey, Case.SENSITIVE)
                    .findFirst()
                (result.element as? DocumentResponse)?.deleteFromRealm()
            }

            5 ->
            {
                // Here primaryKey is the issueId and secondaryKey the projectId, which is the
                // reverse of the order used by the document modes.
                result.element = realm.where(
                    BffIssuePinThumbnail::class.java
                ).beginGroup().equalTo("issueId", primaryKey, Case.SENSITIVE)
                    .equalTo("projectId", secondaryKey, Case.SENSITIVE)
                    .endGroup().findFirst()
                result.element = (result.element as BffIssuePinThumbnail?)?.let { realm.copyFromRealm(it) }
            }

            else ->
            {
                // This collects every attachment for the project and activity rather than only the
                // first, copies them out of the Realm and turns them into a RealmList; activityId
                // uses equalTo's default case handling.
                val query = realm.where(ItpActivityAttachment::class.java)
                    .equalTo("projectId", primaryKey, Case.SENSITIVE)
                query.and()
                result.element =
                    query
                        .equalTo("activityId", secondaryKey).findAll()
                        .run { realm.copyFromRealm(this).toRealmList() }
            }
        }
    }


}
