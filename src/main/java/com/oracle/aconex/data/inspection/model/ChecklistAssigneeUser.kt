/*
 * Realm entity for a user assigned to a checklist, keyed by id and linked to a
 * ChecklistAssigneeOrganization. Equality compares all five fields, including the organization.
 * hashCode uses only the four string fields, so objects that are equal still hash alike.
 */
package com.oracle.aconex.data.inspection.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChecklistAssigneeUser : RealmObject() {

    @PrimaryKey
    @SerializedName("id")
    var id: String?

    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("lastName")
    var lastName: String? = null

    @Expose
    @SerializedName("firstName")
    var firstName: String? = null

    @Expose
    @SerializedName("organization")
    var organization: ChecklistAssigneeOrganization? = null

    /**
     * Gives id its first value, so a new user starts with an empty id rather than null.
     */
    init {
        id = ""
    }

    override fun equals(other: Any?): Boolean {
        if (other is ChecklistAssigneeUser) {
            return id == other.id && name == other.name && lastName == other.lastName &&
                    firstName == other.firstName && organization == other.organization
        }
        return false
    }

    /**
     * The organization is left out here; two users that differ only in organization get the same
     * hash but are not equal.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        return result
    }
}
