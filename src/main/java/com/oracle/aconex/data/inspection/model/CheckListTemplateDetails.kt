/*
 * Realm model for a checklist template read from JSON, with nested groups, items, attachments and
 * template files. The companion offers two ways to read a template back by its id.
 * queryTemplateDetail is a transaction body that writes its result into a Ref. getTemplateDetail
 * opens the default Realm itself, queries inside a transaction and closes the instance before it
 * returns. Both hand back a detached copy rather than a live Realm object.
 */
package com.oracle.aconex.data.inspection.model

import account.model.Organization
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.inspection.model.attachment.TemplateAttachment
import com.oracle.aconex.data.projects.model.InspectionProject
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CheckListTemplateDetails : RealmObject() {
    @PrimaryKey
    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("version")
    var version: Int? = null

    @SerializedName("organization")
    var organization: Organization? = null

    @SerializedName("project")
    var project: InspectionProject? = null

    @SerializedName("totalHpCount")
    var totalHpCount: Int? = null

    @SerializedName("attachmentCount")
    var attachmentCount: Int? = null

    @SerializedName("attachments")
    var templateAttachments: RealmList<TemplateAttachment>? = null

    @SerializedName("category")
    var category: ChecklistTemplateInnerCategory? = null

    @SerializedName("groups")
    var groups: RealmList<Group>? = null

    @SerializedName("items")
    var items: RealmList<Item>? = null

    @SerializedName("metadata")
    var metadata: ChecklistMetadata? = null

    @SerializedName("status")
    var status: Boolean? = null

    @SerializedName("isPublished")
    var isPublished: Boolean? = null

    @SerializedName("baseTemplateFile")
    var baseTemplateFile: TemplateFile? = null

    @SerializedName("sourceTemplateFile")
    var sourceTemplateFile: TemplateFile? = null

    @SerializedName("isPdfForm")
    var isPdfForm: Boolean? = null

    @SerializedName("formData")
    var formData: String? = null

    /**
     * Runs after the property initializers above, so a new instance starts with an empty id and
     * title and with version -1 rather than null.
     */
    init {
        id = ""
        title = ""
        version = -1
    }

    companion object {

        /**
         * Transaction body: puts into [result] a copy (made by [realm]) of the template details whose
         * id is [templateId], or null.
         */
        @JvmStatic
        fun queryTemplateDetail(result: Ref.ObjectRef<in CheckListTemplateDetails?>, realm: Realm, templateId: String, txRealm: Realm) {
            result.element = txRealm.where(CheckListTemplateDetails::class.java)
                .equalTo("id", templateId, Case.SENSITIVE).findFirst()?.let { realm.copyFromRealm(it) }
        }
        /**
         * Returns a detached copy of the template with the given id, or null when none matches.
         * Any exception from the query or the transaction is caught and ignored, and the method
         * returns whatever value was set before the failure.
         */
        fun getTemplateDetail(checklistTemplateId: String?): CheckListTemplateDetails? {
            var templateDetail: CheckListTemplateDetails? = null
            val realm: Realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {

                    val realmDetail =
                        realm.where(
                            CheckListTemplateDetails::class.java
                        )
                            .equalTo("id", checklistTemplateId, Case.SENSITIVE)
                            .findFirst()
                    // Holds the managed object only briefly. It is replaced by an unmanaged copy
                    // when found, so the caller never gets an object tied to the Realm closed
                    // below.
                    templateDetail = realmDetail
                    if (realmDetail != null) {
                        templateDetail = realm.copyFromRealm(realmDetail)
                    }
                }
            } catch (exception: Exception) {
            } finally {
                // Runs on success and on failure alike, so the default instance opened above is
                // always released.
                realm.refreshAndClose()
            }
            return templateDetail
        }
    }
}
