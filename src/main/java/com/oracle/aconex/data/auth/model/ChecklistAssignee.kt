/*
 * Describes a checklist assignee that Gson reads from JSON and Realm stores, with id as its
 * primary key. Its equality can also match an assignee to the one that replaces it through nextId,
 * and the hash is kept in line with that rule.
 */
package com.oracle.aconex.data.auth.model

import io.realm.annotations.PrimaryKey

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.inspection.model.ChecklistAssigneeOrganization
import com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser
import com.oracle.aconex.data.projects.model.InspectionProject
import io.realm.RealmObject

open class ChecklistAssignee constructor(
        @SerializedName("id")
        @PrimaryKey
        var id: String? = "",

        @SerializedName("note")
        var note: String? = "",

        @SerializedName("project")
        var project: InspectionProject? = null,

        @SerializedName("organization")
        var organization: ChecklistAssigneeOrganization? = null,

        @SerializedName("user")
        var user: ChecklistAssigneeUser? = null,

        @SerializedName("assignedBy")
        var assignedBy: ChecklistAssigneeUser? = null,

        @SerializedName("displayOrder")
        var displayIndex: Int? = null,

        @SerializedName("hasAssignmentRemoved")
        var hasAssignmentRemoved: Boolean = false,

        @SerializedName("nextId")
        var nextId: String? = null
) : RealmObject() {

    /**
     * Two assignees are equal when their ids link directly or through either side's nextId, and
     * their notes, project ids, organization ids and user ids also match. For example, one with id
     * A and nextId B equals one whose id is B when the other fields agree.
     */
    override fun equals(other: Any?): Boolean {
        var isEqual = false
        if (other is ChecklistAssignee) {
            if (id == other.id || nextId == other.id || id == other.nextId) {
                if (note == other.note) {
                    // The safe calls turn a missing project into a null projectId, so two
                    // assignees without projects pass this check.
                    if (project?.projectId == other.project?.projectId) {
                        // Organization and user ids are only compared when either side has one
                        if (!(TextUtils.isEmpty(organization?.id) && TextUtils.isEmpty(other.organization?.id))) {
                            // TextUtils.isEmpty treats null and empty the same, so a null
                            // organization id on one side and an empty one on the other skips this
                            // comparison.
                            if (organization?.id != other.organization?.id) {
                                return isEqual
                            }
                        }
                        if (!(TextUtils.isEmpty(user?.id) && TextUtils.isEmpty(other.user?.id))) {
                            if (user?.id != other.user?.id) {
                                return isEqual
                            }
                        }
                        isEqual = true
                    }
                }
            }
        }
        return isEqual
    }

    override fun hashCode(): Int {
        // Ids are left out because they may match through nextId.
        var result = note.hashCode()
        result = 31 * result + project?.projectId.hashCode()
        // Null or empty ids hash to 0, which agrees with equals treating them as the same.
        result = 31 * result + (if (TextUtils.isEmpty(organization?.id)) 0 else organization?.id.hashCode())
        result = 31 * result + (if (TextUtils.isEmpty(user?.id)) 0 else user?.id.hashCode())
        return result
    }
}
