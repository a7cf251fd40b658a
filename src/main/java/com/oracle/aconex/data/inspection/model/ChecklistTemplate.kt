package com.oracle.aconex.data.inspection.model

import io.realm.annotations.PrimaryKey

import account.model.Organization
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.inspection.model.attachment.TemplateAttachment
import com.oracle.aconex.data.utils.queue.DownloadStatus
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [ChecklistTemplate] is a [RealmObject] holding a base checklist template together with its
 * groups, items and attachments as [RealmList]s.
 */
open class ChecklistTemplate : RealmObject() {

    var categoryName: String? = null

    /**
     * Nullable, but starts at -1 rather than null.
     */
    var timesStamp: Long? = -1
    /**
     * Stores the enum ordinal, so reordering DownloadStatus changes the meaning of values already
     * saved.
     */
    var downloadStatus: Int = DownloadStatus.NOT_DOWNLOADED.ordinal
    var oldVersion: Int? = null
    var activityId: String? = null
    var area: StartChecklistArea? = null
    var clientMetadata: CheckListTemplateClientMetaData? = null

    @PrimaryKey
    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("description")
    var templateDescription: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("organization")
    var organization: Organization? = null

    @SerializedName("isPublished")
    var isPublished: Boolean? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("totalHpCount")
    var totalHpCount: Int? = null

    @SerializedName("version")
    var version: Int? = null

    @SerializedName("project")
    var project: ChecklistTemplateProject? = null

    @SerializedName("metadata")
    var metadata: ChecklistMetadata? = null

    @SerializedName("category")
    var category: ChecklistTemplateInnerCategory? = null

    @SerializedName("isPdfForm")
    var isPdfForm: Boolean? = null

    @SerializedName("formData")
    var formData: String? = null

    @SerializedName("groups")
    var groups: RealmList<Group>? = null

    @SerializedName("items")
    var items: RealmList<Item>? = null

    var createdAt: String? = null

    var createdBy: CreatedBy? = null

    @SerializedName("attachments")
    var templateAttachments: RealmList<TemplateAttachment>? = null

    @SerializedName("attachmentCount")
    var attachmentCount: Int? = null

    @SerializedName("sourceTemplateFile")
    var sourceTemplateFile: TemplateFile? = null

    @SerializedName("baseTemplateFile")
    var baseTemplateFile: TemplateFile? = null

    /**
     * Equality uses only id, title and version; other fields, downloadStatus included, are
     * ignored, so a HashSet keeps one copy per (id, title, version).
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ChecklistTemplate) return false
        return id == other.id &&
                title == other.title &&
                version == other.version
    }

    override fun hashCode(): Int {
        // Built from the same three fields as equals, so equal templates hash alike; a null field
        // adds the text "null".
        return "${title}${id}${version}".hashCode()
    }

    companion object {

        /**
         * Transaction body: puts into [result] copies (made by [realm]) of the templates whose
         * project id contains [projectId], one per activityId.
         */
        @JvmStatic
        fun loadInspectionTemplatesFromDb(result: Ref.ObjectRef<in List<ChecklistTemplate>?>, realm: Realm, projectId: String, txRealm: Realm) {
            result.element = realm.copyFromRealm(txRealm.where(ChecklistTemplate::class.java)
                .contains("project.projectId", projectId, Case.SENSITIVE)
                .distinct("activityId")
                .findAll())
        }

        /**
         * Transaction body: puts into [result] a copy (made by [realm]) of the template whose id is
         * [templateId], or null when none is stored.
         */
        @JvmStatic
        fun queryChecklistTemplateById(result: Ref.ObjectRef<in ChecklistTemplate?>, realm: Realm, templateId: String, txRealm: Realm) {
            result.element = txRealm.where(ChecklistTemplate::class.java).equalTo("id", templateId, Case.SENSITIVE)
                .findFirst()?.let { realm.copyFromRealm(it) }
        }

        /**
         * Transaction body: puts into [result] copies (made by [realm]) of the published templates
         * whose project id contains [projectId].
         */
        @JvmStatic
        fun queryPublishedTemplates(result: Ref.ObjectRef<in List<ChecklistTemplate>?>, realm: Realm, projectId: String, txRealm: Realm) {
            result.element = realm.copyFromRealm(txRealm.where(ChecklistTemplate::class.java)
                .contains("project.projectId", projectId, Case.SENSITIVE)
                .equalTo("isPublished", true)
                .findAll())
        }

        /**
         * Finds the templates of a project whose title or category name matches the given input.
         *
         * @param input matched case-insensitively against the template title or category name
         * @param projectId The CheckListTemplate projectId
         * @return Returns a Set of unmanaged [ChecklistTemplate] copies
         */
        fun getTemplatesForGivenInputString(
            input: String,
            projectId: String
        ): Set<ChecklistTemplate> {
            val realm = Realm.getDefaultInstance()
            val templateSet = HashSet<ChecklistTemplate>()
            try {
                realm.executeTransaction {
                    collectTemplatesForInput(realm, projectId, input, templateSet, it)
                }
            } finally {
                realm.refreshAndClose()
            }
            // Empty when nothing matches; results with the same id, title and version collapse
            // into one entry.
            return templateSet
        }

        /**
         * The transaction body of getTemplatesForGivenInputString: adds to templateSet unmanaged
         * copies of the project's templates whose title or category name is input.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun collectTemplatesForInput(
            realm: Realm,
            projectId: String,
            input: String,
            templateSet: MutableSet<*>?,
            txRealm: Realm
        ) {
            // The project id must match exactly and case-sensitively here, unlike the
            // substring match in the other project queries.
            val queryResults = realm.where(ChecklistTemplate::class.java).equalTo(
                "project.projectId",
                projectId,
                Case.SENSITIVE
            ).findAll()
            // equalTo needs the whole title or category name to match, ignoring case, so
            // partial input matches nothing.
            val baseTemplates = queryResults.where().equalTo(
                "title",
                input,
                Case.INSENSITIVE
            ).or().equalTo(
                "categoryName",
                input,
                Case.INSENSITIVE
            ).findAll()
            baseTemplates.forEach { checklistTemplate ->
                (templateSet as MutableSet<ChecklistTemplate>?)?.add(realm.copyFromRealm(checklistTemplate))
            }
        }

        /**
         * @param templateId The unique template id of the checklist and returns a
         * [ChecklistTemplate] if present in DB, else returns null.
         */
        fun getChecklistTemplateFromDb(templateId: String): ChecklistTemplate? {
            val realm = Realm.getDefaultInstance()
            var checkListTemplate: ChecklistTemplate? = null
            try {
                realm.executeTransaction {
                    // perform the transaction here
                    val sourceDB = realm.where(ChecklistTemplate::class.java).equalTo(
                        "id",
                        templateId,
                        Case.SENSITIVE
                    )?.findFirst()
                    // The copy is taken inside the transaction, while the managed object is still
                    // valid.
                    checkListTemplate = if (sourceDB != null) {
                        realm.copyFromRealm(sourceDB)
                    } else {
                        null
                    }
                }
            } finally {
                realm.refreshAndClose()
            }
            return checkListTemplate
        }

        /**
         * Same lookup as [getChecklistTemplateFromDb], run on the IO dispatcher.
         *
         * @param checklistTemplateId The unique template id of the checklist and returns a
         * [ChecklistTemplate] if present in DB, else returns null.
         */
        suspend fun getChecklistTemplateFromDbCR(checklistTemplateId: String): ChecklistTemplate? {
            // The realm is opened and closed inside this block so it stays on one IO thread, as
            // Realm instances are confined to the thread that opened them.
            return withContext(Dispatchers.IO) {
                val realm = Realm.getDefaultInstance()
                var checkListTemplate: ChecklistTemplate? = null

                try {
                    realm.executeTransaction {
                        val sourceDB = realm.where(ChecklistTemplate::class.java).equalTo(
                            "id",
                            checklistTemplateId,
                            Case.SENSITIVE
                        )?.findFirst()
                        checkListTemplate = sourceDB?.let { realm.copyFromRealm(it) }
                    }
                } finally {
                    realm.refreshAndClose()
                }
                checkListTemplate
            }
        }

        /**
         * @param projectId The CheckListTemplate projectId
         * @return Returns the [ChecklistTemplate]s whose project id contains the projectId, distinct
         * by activityId, or null if the query fails
         */
        fun getInspectionTemplatesFromDB(projectId: String): MutableList<ChecklistTemplate>? {
            var results: MutableList<ChecklistTemplate>? = null
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    val templateResults = it
                        .where(ChecklistTemplate::class.java)
                        .contains("project.projectId", projectId, Case.SENSITIVE)
                        .beginGroup()
                        .distinct("activityId")
                        .endGroup()
                        .findAll()
                    results = templateResults
                    results = realm.copyFromRealm(templateResults)
                }
            } catch (exception: java.lang.Exception) {
                exception.localizedMessage
            } finally {
                realm.refreshAndClose()
            }
            return results
        }

        /**
         * @param projectId The CheckListTemplate projectId
         * @return Returns unmanaged copies of the published [ChecklistTemplate]s whose project id
         * contains the projectId
         */
        suspend fun getPublishedAndActiveTemplates(projectId: String): List<ChecklistTemplate> {
            return withContext(Dispatchers.IO) {
                val templateList: MutableList<ChecklistTemplate> = ArrayList()
                val realm = Realm.getDefaultInstance()
                try {
                    var templateResults: RealmResults<ChecklistTemplate>? = null
                    realm.executeTransaction {
                        val queryTemplateIsPublished =
                            realm.where(ChecklistTemplate::class.java).contains(
                                "project.projectId",
                                projectId,
                                Case.SENSITIVE
                            ).equalTo("isPublished", true)

                        templateResults = queryTemplateIsPublished.findAll()
                    }
                    // Copied after the transaction but before close, while the managed results are
                    // still readable.
                    templateResults?.forEach {
                        templateList.add(realm.copyFromRealm(it))
                    }
                } finally {
                    realm.refreshAndClose()
                }
                templateList
            }
        }
    }
}
