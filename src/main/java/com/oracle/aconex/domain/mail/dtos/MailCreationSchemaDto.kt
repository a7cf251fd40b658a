/*
 * Mutable holder for a project's mail creation schema: its ID, single- and multi-value field lists
 * and mail types, with value equality so two schemas are equal when all four properties match,
 * nulls included.
 */
package com.oracle.aconex.domain.mail.dtos

open class MailCreationSchemaDto {
    var projectId: String?=null
    var singleValueFieldsDtos: ArrayList<MailSingleValueFieldDto>?=null
    var multiValueFieldsDtos: ArrayList<MailMultiValueFieldDto>?=null
    var mailTypes: List<MailTypeDto>?=null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MailCreationSchemaDto) return false

        if (projectId != other.projectId) return false
        if (singleValueFieldsDtos != other.singleValueFieldsDtos) return false
        if (multiValueFieldsDtos != other.multiValueFieldsDtos) return false
        if (mailTypes != other.mailTypes) return false

        return true
    }

    /**
     * Folds the four hashes with multiplier 31, counting null as 0, which keeps it consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = projectId?.hashCode() ?: 0
        result = 31 * result + (singleValueFieldsDtos?.hashCode() ?: 0)
        result = 31 * result + (multiValueFieldsDtos?.hashCode() ?: 0)
        result = 31 * result + (mailTypes?.hashCode() ?: 0)
        return result
    }
}
