/*
 * Stores a request to start a checklist inspection as a Realm object whose fields map to JSON keys
 * for Gson. Items can sit inside groups or at the top level, and the two item methods walk both.
 * The companion helpers read one request by id or by tempChecklistId and return a detached copy,
 * or write one with insertOrUpdate. Each standalone helper opens the default Realm, runs a
 * transaction and closes the Realm in finally. Copying inside the transaction keeps results
 * readable after the close.
 */
package com.oracle.aconex.data.inspection.model

import io.realm.annotations.PrimaryKey

import account.model.Organization
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref
import io.realm.RealmList
import io.realm.RealmObject

open class ChecklistTemplateRequestForStart : RealmObject() {

    /**
     * Primary key, so insertOrUpdate replaces a stored request that has the same id rather than
     * adding a second one.
     */
    @SerializedName("id")
    @PrimaryKey
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("organization")
    var organization: Organization? = null

    @SerializedName("isPublished")
    var isPublished: Boolean? = null

    /**
     * The JSON key "description" fills templateDescription, not a field named description.
     */
    @SerializedName("description")
    var templateDescription: String? = null

    @SerializedName("version")
    var version: Int? = null

    @SerializedName("isPdfForm")
    var isPdfForm: Boolean? = null

    var template: TemplateDataForStartInspection? = null

    var attachments: AttachmentDataForStartInspection? = null

    @SerializedName("metadata")
    var metadata: ChecklistMetadataForStartRequest? = null

    var timesStamp: Long? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("groups")
    var groups: RealmList<GroupForChecklistTemplateStartRequest>? = null

    @SerializedName("items")
    var items: RealmList<ItemForStartChecklistRequest>? = null

    @SerializedName("formData")
    var formData: String? = null

    @SerializedName("category")
    var category: ChecklistTemplateInnerCategory? = null

    var categoryName: String? = null

    @SerializedName("project")
    var project: ChecklistTemplateProject? = null

    @SerializedName("baseTemplateFile")
    var baseTemplateFile: TemplateFile? = null

    @SerializedName("sourceTemplateFile")
    var sourceTemplateFile: TemplateFile? = null

    var createdBy: CreatedBy? = null

    var createdAt: String? = null

    var clientMetadata: CheckListTemplateClientMetaData? = null

    var tempChecklistId: String? = null

    var area: StartChecklistArea? = null

    /**
     * Every newly constructed instance starts with timesStamp at -1.
     */
    init {
        timesStamp = -1L
    }

    /**
     * Group items come first, in group order, then top-level items. Null lists are skipped and
     * duplicates are kept, so a request with no items gives an empty list.
     */
    fun getAllItems(): List<ItemForStartChecklistRequest> {
        val items = mutableListOf<ItemForStartChecklistRequest>()
        this.groups?.forEach {
            it.items?.forEach { item ->
                items.add(item)
            }
        }

        this.items?.forEach {
            items.add(it)
        }
        return items
    }

    /**
     * A null id returns null before any scan. Groups are searched before top-level items and the
     * first match wins. If id "a" is in both, the group's item is returned.
     */
    fun getItem(id: String?): ItemForStartChecklistRequest? {
        id ?: return null

        this.groups?.forEach {
            it.items?.forEach { item ->
                if (item.id == id) {
                    return item
                }
            }
        }

        this.items?.forEach { item ->
            if (item.id == id) {
                return item
            }
        }

        return null
    }

    companion object {

        /** Transaction body: puts into [result] a copy of the start request whose id is [id], or null. */
        @JvmStatic
        fun queryChecklistTemplateReqById(id: String?, result: Ref.ObjectRef<in ChecklistTemplateRequestForStart?>, txRealm: Realm) {
            // Ref.ObjectRef carries the result out of the transaction body. copyFromRealm gives an
            // unmanaged object that stays usable after the Realm closes.
            result.element = txRealm.where(ChecklistTemplateRequestForStart::class.java)
                .equalTo("id", id, Case.SENSITIVE).findFirst()?.let { txRealm.copyFromRealm(it) }
        }

        /** Transaction body: puts into [result] a copy of the start request of the temporary checklist [id], or null. */
        @JvmStatic
        fun queryChecklistTemplateReqByTempId(id: String?, result: Ref.ObjectRef<in ChecklistTemplateRequestForStart?>, txRealm: Realm) {
            result.element = txRealm.where(ChecklistTemplateRequestForStart::class.java)
                .equalTo("tempChecklistId", id, Case.SENSITIVE).findFirst()?.let { txRealm.copyFromRealm(it) }
        }
        /**
         * Exceptions from the transaction reach the caller, and finally still closes the Realm.
         */
        fun getChecklistTemplateReqFromDb(id: String?): ChecklistTemplateRequestForStart? {
            val realm = Realm.getDefaultInstance()
            var result: ChecklistTemplateRequestForStart? = null
            try {
                realm.executeTransaction { transactionRealm ->
                    result = transactionRealm.where(ChecklistTemplateRequestForStart::class.java)
                        .equalTo("id", id, Case.SENSITIVE).findFirst()
                    // The copy must be made here, because a managed result would be invalid once
                    // refreshAndClose runs.
                    result = result?.let { transactionRealm.copyFromRealm(it) }
                }
            } finally {
                realm.refreshAndClose()
            }
            return result
        }

        /**
         * Looks the request up by tempChecklistId instead of id and returns a detached copy, or
         * null when nothing matches.
         */
        fun getChecklistTemplateReqFromDbFromChecklistId(id: String?): ChecklistTemplateRequestForStart? {
            val realm = Realm.getDefaultInstance()
            var result: ChecklistTemplateRequestForStart? = null
            try {
                realm.executeTransaction { transactionRealm ->
                    result = transactionRealm.where(ChecklistTemplateRequestForStart::class.java)
                        .equalTo("tempChecklistId", id, Case.SENSITIVE).findFirst()
                    result = result?.let { transactionRealm.copyFromRealm(it) }
                }
            } finally {
                realm.refreshAndClose()
            }
            return result
        }

        /**
         * Gives the same result as the lookup above. The found object is assigned first and then
         * replaced by its copy, so the managed object is never returned.
         */
        fun getChecklistTemplateReqUsingTempId(id: String?): ChecklistTemplateRequestForStart? {
            val realm = Realm.getDefaultInstance()
            var result: ChecklistTemplateRequestForStart? = null
            try {
                realm.executeTransaction { transactionRealm ->
                    val found = transactionRealm.where(ChecklistTemplateRequestForStart::class.java)
                        .equalTo("tempChecklistId", id, Case.SENSITIVE).findFirst()
                    result = found
                    if (found != null) {
                        result = transactionRealm.copyFromRealm(found)
                    }
                }
            } finally {
                realm.refreshAndClose()
            }
            return result
        }

        /** Transaction body of storeChecklistTemplateRequest: [request] is written into [txRealm]. */
        @JvmStatic
        fun copyChecklistTemplateRequestToRealm(request: ChecklistTemplateRequestForStart?, txRealm: Realm) {
            // Writes request and its linked objects, replacing the rows that share its primary
            // key. The caller must provide the open transaction.
            txRealm.insertOrUpdate(request)
        }

        /**
         * Unlike the readers, this swallows every Exception. The caller gets no sign of whether
         * the write happened, though the Realm is still closed.
         */
        fun storeChecklistTemplateRequest(checklistTemplateRequestForStart: ChecklistTemplateRequestForStart?) {
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { transactionRealm ->
                    transactionRealm.insertOrUpdate(checklistTemplateRequestForStart)
                }
            } catch (e: Exception) {
                // Failures while storing are ignored.
            } finally {
                realm.refreshAndClose()
            }
        }
    }

}
