/*
 * A single custom field value that can be listed and picked as a SelectableItem, tagged as a
 * string, user or none option. The constructor chosen fixes the type: a lone value gives String,
 * an id plus value gives User, the explicit form takes any type including null, and the copy form
 * repeats all three fields. Equality and hashing use only id and value, so entries differing only
 * in type are equal.
 */
package com.oracle.aconex.domain.issues.issuesmodel

import mail.ui.SelectableItem

class IssueCustomFieldValueContent : SelectableItem{

    var id: String? = null
    var value: String? = null
    var type: IssueCustomFieldValueDTOType? = null

    constructor(value: String? = null) {
        this.value = value
        this.type = IssueCustomFieldValueDTOType.String
    }

    constructor(id: String, value: String) {
        this.id = id
        this.value = value
        this.type = IssueCustomFieldValueDTOType.User
    }

    constructor(type: IssueCustomFieldValueDTOType?, value: String? = null) {
        this.type = type
        this.value = value
    }

    constructor(issueCustomFieldValueContent: IssueCustomFieldValueContent) {
        this.id = issueCustomFieldValueContent.id
        this.value = issueCustomFieldValueContent.value
        this.type = issueCustomFieldValueContent.type
    }

    /**
     * Leaves id, value and type all null, so none of the three type checks below returns true.
     */
    constructor()

    override fun getDisplayName(): String? = value

    override fun toString(): String {
        // A null value prints as an empty string, never as "null".
        return displayName ?: ""
    }

    override fun getItemId(): String? = id

    fun isNoneType() = type == IssueCustomFieldValueDTOType.None
    fun isStringOptionsType() = type == IssueCustomFieldValueDTOType.String
    fun isUserOptionsType() = type == IssueCustomFieldValueDTOType.User

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IssueCustomFieldValueContent) return false

        if (id != other.id) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: id null and value "A" give 31 * 0 + 65 = 65.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    enum class IssueCustomFieldValueDTOType {
        String, None, User
    }
}
