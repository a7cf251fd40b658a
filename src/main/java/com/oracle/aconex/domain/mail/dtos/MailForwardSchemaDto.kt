/*
 * Holds the data used to build a mail forward: lists of single-value fields, multi-value fields
 * and mail types, plus a project id. All four are nullable and mutable, and equals and hashCode
 * compare them by value.
 */
package com.oracle.aconex.domain.mail.dtos

open class MailForwardSchemaDto {
    var singleValueFields: ArrayList<MailSingleValueFieldDto>? = null
    var multiValueFields: ArrayList<MailMultiValueFieldDto>? = null
    var mailTypes: ArrayList<MailTypeDto>? = null
    var projectId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MailForwardSchemaDto) return false

        if (singleValueFields != other.singleValueFields) return false
        if (multiValueFields != other.multiValueFields) return false
        if (mailTypes != other.mailTypes) return false
        if (projectId != other.projectId) return false
        return true
    }

    /**
     * Hashes the four properties in equals order, each multiplied up by 31, with null counted as
     * 0.
     */
    override fun hashCode(): Int {
        var result = singleValueFields?.hashCode() ?: 0
        result = 31 * result + (multiValueFields?.hashCode() ?: 0)
        result = 31 * result + (mailTypes?.hashCode() ?: 0)
        result = 31 * result + (projectId?.hashCode() ?: 0)
        return result
    }
}
