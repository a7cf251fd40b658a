package com.oracle.aconex.domain.mail.dtos

/**
 * Data class that represents attributes of mail specification
 */
open class MailSpecificationDto(

    /**
     * [name] specification corresponds to
     */
    var name: String? = null,

    /**
     * [parentMailTypeId] of the specification
     */
    var parentMailTypeId: String? = null,

    /**
     * [parentType] corresponds to ParentType
     */
    var parentType: String? = null,

    /**
     * [primaryKey] is used for persistence
     */
    var primaryKey: String? = null,

    /**
     * [projectId] Id of the project to which the mailSpecification belongs.
     */
    var projectId: String? = null,

    /**
     * [value] corresponds to the value of the field
     */
    var value: String? = null,

    /**
     * [options] array of values for select boxes
     */
    var options: ArrayList<MailOptionDto>? = null,

    /**
     * [typeOfSpecification] type of specification (enum)
     */
    var typeOfSpecification: String? = null
) {

    /**
     * Every constructor property takes part. The class is open and the check uses `is`, so a
     * subclass instance can equal a plain MailSpecificationDto that has the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MailSpecificationDto) return false
        if (parentType != other.parentType) return false
        if (typeOfSpecification != other.typeOfSpecification) return false
        if (parentMailTypeId != other.parentMailTypeId) return false
        if (name != other.name) return false
        // Options are compared in order. A null list does not equal an empty one.
        if (options != other.options) return false
        if (value != other.value) return false
        if (projectId != other.projectId) return false
        if (primaryKey != other.primaryKey) return false
        return true
    }

    /**
     * Each null field adds 0, so an all-null instance hashes to 0. These are mutable, so don't
     * change them while the object is a hash key.
     */
    override fun hashCode(): Int {
        var result = parentType?.hashCode() ?: 0
        result = 31 * result + (typeOfSpecification?.hashCode() ?: 0)
        result = 31 * result + (parentMailTypeId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (projectId?.hashCode() ?: 0)
        result = 31 * result + (primaryKey?.hashCode() ?: 0)
        return result
    }

}
