/*
 * Runs one of eleven Realm cache operations inside a single transaction, chosen by the integer
 * kind, with the two untyped arguments cast to whatever that branch needs. Reads and writes land
 * in the transaction's realm, and results go back through Ref holders (LongRef, BooleanRef,
 * ObjectRef) that the caller reads once the transaction has run. The caller must pair each kind
 * with arguments of the matching types in the matching slots, or the casts throw
 * ClassCastException.
 */
package app.documents.repository

import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.inspection.model.CheckListTemplateDetails
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.inspection.model.ChecklistTemplateRequestForStart
import com.oracle.aconex.data.inspection.model.InspectionsFilter
import com.oracle.aconex.data.mail.models.LocalFileAttachment
import com.oracle.aconex.data.mail.models.SoltaLio
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.queue.DeletablePhoto
import com.oracle.aconex.data.utils.queue.PinRequest
import com.oracle.aconex.utils.FileUtils
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.RealmModel
import kotlin.jvm.internal.Ref

class CacheWriteTransaction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Realm.Transaction {

    /**
     * Builds a kind 1 (drawing count) transaction; note that projectId goes into first and the
     * holder into second, the reverse of this constructor's parameter order.
     */
    constructor(
        countHolder: Ref.LongRef,
        projectId: String
    ) : this(1, projectId, countHolder)

    override fun execute(realm: Realm) {
        // Any kind not listed below, such as a negative number or one above 10, falls through to
        // the else branch, which deletes photo files and rows.
        when (kind) {
            0 -> {
                val projectId = first as String
                val documentResponse = second as DocumentResponse
                val realmQuery = realm.where(DocumentResponse::class.java)
                realmQuery.equalTo("projectId", projectId, Case.SENSITIVE)
                realmQuery.findFirst()
                // copyToRealmOrUpdate upserts by primary key, so a stored response with the same
                // key is replaced rather than duplicated.
                realm.copyToRealmOrUpdate(documentResponse)
            }
            1 -> {
                val countHolder = second as Ref.LongRef
                val projectId = first as String
                val realmQuery = realm.where(DocumentResponse::class.java)
                realmQuery.equalTo("projectId", projectId, Case.SENSITIVE)
                realmQuery.equalTo("isDrawing", true)
                // count() gives the number of matching rows as a long; for example, three drawing
                // documents in the project leave 3 in countHolder.element.
                countHolder.element = realmQuery.count()
            }
            2 -> {
                val realm = first as Realm
                val checklistTemplateRequestForStart = second as ChecklistTemplateRequestForStart
                realm.copyToRealm(checklistTemplateRequestForStart)
            }
            3 -> {
                val checklistDetailsResponse = first as CheckListTemplateDetails
                val sourceRealm = second as Realm
                realm.insertOrUpdate(checklistDetailsResponse)
                val realmQuery = realm.where(ChecklistTemplate::class.java)
                realmQuery.equalTo("id", checklistDetailsResponse.id, Case.SENSITIVE)
                // The template is looked up in the transaction realm and detached through
                // sourceRealm, so formData can be set on an unmanaged object and written back;
                // when no template has this id, only the details record is stored.
                val checklistTemplate = realmQuery.findFirst()
                val copyFromRealm = if (checklistTemplate != null) {
                    sourceRealm.copyFromRealm(checklistTemplate)
                } else {
                    null
                }
                if (copyFromRealm != null) {
                    copyFromRealm.formData = checklistDetailsResponse.formData
                    realm.insertOrUpdate(copyFromRealm)
                }
            }
            4 -> {
                val attachmentsHolder = first as Ref.ObjectRef<List<LocalFileAttachment>>
                val projectParams = second as Pair<*, *>
                val realmQuery = realm.where(LocalFileAttachment::class.java)
                realmQuery.equalTo("projectId", (projectParams.second as Project).projectId, Case.SENSITIVE)
                val results = realmQuery.findAll()
                attachmentsHolder.element = results
                // The holder ends up with a detached copy of the project's attachments, which
                // stays readable after the transaction closes.
                attachmentsHolder.element = realm.copyFromRealm(results)
            }
            5 -> {
                val realmList = first as RealmList<*>
                val documentCacheItems = second as List<RealmModel>
                val documentIds = ArrayList<String?>(realmList.size)
                for (document in realmList) {
                    documentIds.add((document as DocumentResponse).documentId)
                }
                // Ids come from the old list, and duplicates are dropped before the query; for
                // example, ids [a, b, a] become [a, b].
                val distinctIds = documentIds.distinct()
                val realmQuery = realm.where(DocumentResponse::class.java)
                realmQuery.`in`("documentId", distinctIds.toTypedArray(), Case.SENSITIVE)
                // Every cached document whose id was in the old list is removed first, so a
                // document missing from documentCacheItems does not survive the refresh.
                realmQuery.findAll().deleteAllFromRealm()
                realm.insertOrUpdate(documentCacheItems)
            }
            6 -> {
                AuthUtils.deleteClassesExcept(
                    first as RealmConfiguration,
                    second as Set<*>,
                    realm
                )
            }
            7 -> {
                PinRequest.isPinRequestEmptyTransaction(
                    first as Realm,
                    second as Ref.BooleanRef,
                    realm
                )
            }
            8 -> {
                val sourceRealm = first as Realm
                PinRequest.updatePinRequestTransaction(second as PinRequest, sourceRealm, realm)
            }
            9 -> {
                val inspectionsFilter = first as InspectionsFilter
                val sourceRealm = second as Realm
                val realmQuery = realm.where(InspectionsFilter::class.java)
                // Filters are matched by projName; an existing one is detached, overwritten with
                // setValue from the incoming filter and upserted, and otherwise the incoming
                // filter is inserted as it is.
                realmQuery.equalTo("projName", inspectionsFilter.projName, Case.SENSITIVE)
                val existingFilter = realmQuery.findFirst()
                if (existingFilter != null) {
                    val filterCopy = sourceRealm.copyFromRealm(existingFilter)
                    filterCopy.setValue(inspectionsFilter)
                    val copyToRealm = realm.copyToRealmOrUpdate(filterCopy)
                } else {
                    realm.insertOrUpdate(inspectionsFilter)
                }
            }
            10 -> {
                val soltaLio = first as SoltaLio
                val savedFlag = second as Ref.BooleanRef
                // Only for these two sources is an older record removed first, using the composite
                // key; for example, projectId p1, selectedBox inbox and source from_saved_search
                // give p1----inbox----from_saved_search.
                if (soltaLio.source == "from_saved_search" || soltaLio.source == "from_mail_list_search") {
                    val realmQuery = realm.where(SoltaLio::class.java)
                    realmQuery.equalTo("primaryKey", "${soltaLio.projectId}----${soltaLio.selectedBox}----${soltaLio.source}", Case.SENSITIVE)
                    val existingFilter = realmQuery.findFirst()
                    existingFilter?.deleteFromRealm()
                }
                realm.insertOrUpdate(soltaLio)
                // The flag is set only after the insert has returned without throwing.
                savedFlag.element = true
            }
            else -> {
                val photosHolder = first as Ref.ObjectRef<List<DeletablePhoto>>
                val fileUtils = second as FileUtils
                // Photos are detached first so their paths can still be read, and each non-null
                // path has its file deleted.
                photosHolder.element = realm.copyFromRealm(realm.where(DeletablePhoto::class.java).findAll())
                if (photosHolder.element.isNotEmpty()) {
                    for (deletablePhoto in photosHolder.element) {
                        val photoPath = deletablePhoto.photoPath
                        if (photoPath != null) {
                            FileUtils.deleteFile(photoPath)
                        }
                    }
                }
                // All DeletablePhoto rows are removed after the file loop, including those whose
                // photoPath was null.
                realm.where(DeletablePhoto::class.java).findAll().deleteAllFromRealm()
            }
        }
    }
}
