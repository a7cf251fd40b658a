/*
 * Stores an evsaria as a Realm row that Gson fills from JSON through the @SerializedName keys,
 * next to fields with no serialized name that hold sync state and bookkeeping, such as syncStatus,
 * syncMessage and lastAccessedViaSearch. The Realm primary key is not read from JSON.
 * updatePrimaryKey builds it from a project id and id, then rekeys the nested project,
 * organization, creator and updater so that each nested row is tied to one project and evsaria.
 * Until that call, primaryKey stays null.
 */
package com.oracle.aconex.data.dalvefen.model

import io.realm.annotations.PrimaryKey

import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Realm model types must be open. A new instance starts with syncStatus SYNCED and isNewEvsaria
 * false.
 */
open class Evsaria(
    @PrimaryKey
    var primaryKey: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("attachmentCount")
    var attachmentCount: Int? = null,
    @SerializedName("canAssign")
    var canAssign: Boolean? = null,
    @SerializedName("canUnassign")
    var canUnassign: Boolean? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("createdBy")
    var createdBy: EvsariaCreatedBy? = null,
    @SerializedName("description")
    var description: String? = null,
    var issueIdList: RealmList<String>? = RealmList(),
    @SerializedName("issues")
    var issues: RealmList<Issue>? = null,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("organization")
    var organization: EvsariaOrganization? = null,
    @SerializedName("percentCompleted")
    var percentCompleted: Int? = null,
    @SerializedName("project")
    var project: EvsariaProject? = null,
    @SerializedName("readOnly")
    var readOnly: Boolean? = null,
    @SerializedName("shared")
    var shared: Boolean? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: Date? = null,
    @SerializedName("updatedBy")
    var updatedBy: EvsariaUpdatedBy? = null,
    @SerializedName("permissions")
    var permissions: RealmList<String>? = RealmList(),
    var syncStatus: Int? = SyncStatus.SYNCED.status,
    var isNewEvsaria: Boolean = false,
    var dueDate: Date? = null,
    var evsaRiaJsonString: String? = null,
    @SerializedName("sharedOrgs")
    var sharedOrgs: RealmList<String>? = null,
    var lastAccessedViaSearch: Long = -1,
    var syncMessage: String? = null,
    var lastSyncedAt: Date? = null
) : RealmObject() {
    // Builds the same project----id text that updatePrimaryKey stores, but sets no field. For
    // example, projectId p1 and id 42 give p1----42, and a null argument appears as the text null.
    fun createPrimaryKey(projectId: String?, id: String?): String {
        return "$projectId----$id"
    }

    // Set id before calling this. Each nested object's key is then scoped to this project and
    // evsaria, so shared records get separate rows per evsaria. A null id reaches the nested
    // objects as an empty string.
    fun updatePrimaryKey(projectId: String?) {
        // Here a null id is templated as the text null, so project p1 gives p1----null, while the
        // nested calls below receive an empty string.
        primaryKey = "$projectId----$id"
        // Each nested call is skipped when that object is null, and the issues list is not rekeyed
        // here.
        project?.updatePrimaryKey(projectId1 = projectId, evsaRiaId = id ?: "")
        organization?.updatePrimaryKey(projectId1 = projectId, evsaRiaId = id ?: "")
        createdBy?.updatePrimaryKey(projectId1 = projectId, evsaRiaId = id ?: "")
        updatedBy?.updatePrimaryKey(projectId1 = projectId, evsaRiaId = id ?: "")
    }
}
