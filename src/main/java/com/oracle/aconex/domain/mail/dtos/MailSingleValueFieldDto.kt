package com.oracle.aconex.domain.mail.dtos

/**
 * Data class that represents the attributes of a single value field
 */
class MailSingleValueFieldDto(

    /**
     * [dataType] data type of the mail dto
     */
    var dataType: String? = null,

    /**
     * [fieldName] the name of the mail dto
     */
    var fieldName: String? = null,

    /**
     * [identifier] identifier for data entry
     */
    var identifier: String? = null,

    /**
     * [mandatoryRules] is the array of MailMandatoryRulesDto that the field has
     */
    var mandatoryRules: ArrayList<MailMandatoryRulesDto>? = null,

    /**
     * [mandatoryStatus] the status as to whether the mail dto is mandatory or not
     */
    var mandatoryStatus: String? = null,

    /**
     * [modifiedFieldName] the modified name of the mail dto
     */
    var modifiedFieldName: String? = null,

    /**
     * [primaryKey] is used for persistence
     */
    var primaryKey: String? = null,

    /**
     * [projectId] Id of the project to which the mail belongs.
     */
    var projectId: String? = null,

    /**
     * [searchable] flag that determines if the mailSingleValueDto is a searchable field or not.
     */
    var searchable: Boolean? = null,

    /**
     * [sortable] flag that determines if the mailSingleValueDto is a Sortable field or not.
     */
    var sortable: Boolean? = null,

    /**
     * [type] type of the mailSingleValueDto
     */
    var type: String? = null,

    /**
     * [typeIdentifier] type identifier of the mailSingleValueDto
     */
    var typeIdentifier: Int = 0
) {

    /**
     * Equality leaves out modifiedFieldName and typeIdentifier, so two fields that differ only in
     * those compare equal. The class is not open, so the `is` check only ever matches this exact
     * type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MailSingleValueFieldDto) return false
        if (projectId != other.projectId) return false
        if (primaryKey != other.primaryKey) return false
        if (type != other.type) return false
        if (fieldName != other.fieldName) return false
        if (identifier != other.identifier) return false
        if (dataType != other.dataType) return false
        if (sortable != other.sortable) return false
        if (searchable != other.searchable) return false
        if (mandatoryStatus != other.mandatoryStatus) return false
        // List equality goes element by element and in order, so the same rules in another order
        // are unequal. A null list and an empty list are also unequal.
        if (mandatoryRules != other.mandatoryRules) return false
        return true
    }

    /**
     * This hashes exactly the fields that equals compares, so equal objects get equal hashes. The
     * calls on nullable fields use Kotlin's Any?.hashCode(), which returns 0 for null, so none of
     * them throws. All of these are var, so changing one while the object sits in a hash set or
     * map key leaves it filed under its old hash.
     */
    override fun hashCode(): Int {
        var result = projectId.hashCode()
        result = 31 * result + primaryKey.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (fieldName?.hashCode() ?: 0)
        result = 31 * result + identifier.hashCode()
        result = 31 * result + dataType.hashCode()
        result = 31 * result + sortable.hashCode()
        result = 31 * result + searchable.hashCode()
        result = 31 * result + mandatoryStatus.hashCode()
        result = 31 * result + mandatoryRules.hashCode()
        return result
    }

}
