package com.oracle.aconex.data.dalvefen.model

import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.RealmList
import io.realm.RealmObject
import json.FieldAlias
import java.util.Date

/**
 * Realm model types must be open. A new instance starts with syncStatus SYNCED and isNewEvsaria
 * false.
 */
open class Evsaria(
    var primaryKey: String? = null,
    @FieldAlias("id")
    var id: String? = null,
    @FieldAlias("attachmentCount")
    var attachmentCount: Int? = null,
    @FieldAlias("canAssign")
    var canAssign: Boolean? = null,
    @FieldAlias("canUnassign")
    var canUnassign: Boolean? = null,
    @FieldAlias("createdAt")
    var createdAt: String? = null,
    @FieldAlias("createdBy")
    var createdBy: EvsariaCreatedBy? = null,
    @FieldAlias("description")
    var description: String? = null,
    var issueIdList: RealmList<String>? = RealmList(),
    @FieldAlias("issues")
    var issues: RealmList<Issue>? = null,
    @FieldAlias("number")
    var number: String? = null,
    @FieldAlias("organization")
    var organization: EvsariaOrganization? = null,
    @FieldAlias("percentCompleted")
    var percentCompleted: Int? = null,
    @FieldAlias("project")
    var project: EvsariaProject? = null,
    @FieldAlias("readOnly")
    var readOnly: Boolean? = null,
    @FieldAlias("shared")
    var shared: Boolean? = null,
    @FieldAlias("status")
    var status: String? = null,
    @FieldAlias("title")
    var title: String? = null,
    @FieldAlias("type")
    var type: String? = null,
    @FieldAlias("updatedAt")
    var updatedAt: Date? = null,
    @FieldAlias("updatedBy")
    var updatedBy: EvsariaUpdatedBy? = null,
    @FieldAlias("permissions")
    var permissions: RealmList<String>? = RealmList(),
    var syncStatus: Int? = SyncStatus.SYNCED.status,
    var isNewEvsaria: Boolean = false,
    var dueDate: Date? = null,
    var evsaRiaJsonString: String? = null,
    @FieldAlias("sharedOrgs")
    var sharedOrgs: RealmList<String>? = null,
    var lastAccessedViaSearch: Long = -1
) : RealmObject() {
    // Builds the same "projectId----id" key that updatePrimaryKey stores. A null argument appears
    // as the text "null", so "p1" and "42" give "p1----42".
    fun createPrimaryKey(projectId: String?, id: String?): String {
        return "$projectId----$id"
    }

    // Set id before calling this. Each nested object's key is then scoped to this project and
    // evsaria, so shared records get separate rows per evsaria. A null id reaches the nested
    // objects as an empty string.
    fun updatePrimaryKey(projectId: String?) {
        primaryKey = "$projectId----$id"
        project?.updatePrimaryKey(projectId1 = projectId, evsaRiaId = id ?: "")
        organization?.updatePrimaryKey(projectId1 = projectId, evsaRiaId = id ?: "")
        createdBy?.updatePrimaryKey(projectId1 = projectId, evsaRiaId = id ?: "")
        updatedBy?.updatePrimaryKey(projectId1 = projectId, evsaRiaId = id ?: "")
    }
}
