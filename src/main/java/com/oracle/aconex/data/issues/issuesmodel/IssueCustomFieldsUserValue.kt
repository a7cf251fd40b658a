/*
 * User entry inside a custom field, compared by value rather than by identity.
 */
package com.oracle.aconex.data.issues.issuesmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class IssueCustomFieldsUserValue(
    @SerializedName(value = "displayName")
    var displayName: String? = null,
    @SerializedName(value = "id")
    var id: String? = null
): RealmObject() {
    /**
     * Equal only when both displayName and id match; two nulls count as matching.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IssueCustomFieldsUserValue) return false
        if (displayName != other.displayName) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Nulls count as 0, so displayName null and id "a" give 31 * 0 + 97 = 97.
     */
    override fun hashCode(): Int {
        var result = displayName?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }
}
