/*
 * Groups a mail type's form field definitions with its restricted fields for one project, and
 * compares instances by value across all five properties.
 */
package com.oracle.aconex.domain.mail.dtos

import java.util.ArrayList

open class MailFormRestrictedFieldsDto {
    var mailFormFields: ArrayList<MailFormDto>? = null
    var restrictedFormFields: ArrayList<MailRestrictedFieldsDto>? = null

    var projectId: String? = null

    var primaryKey: String? = null

    var parentMailTypeId: String? = null

    /**
     * Override equals method for MailFormRestrictedFieldsDto comparison
     *
     * @param other Object to compare this instance with
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check lets an instance of a subclass of this open class compare equal to a base
        // instance.
        if (other !is MailFormRestrictedFieldsDto) return false
        if (mailFormFields != other.mailFormFields) return false
        if (restrictedFormFields != other.restrictedFormFields) return false
        if (projectId != other.projectId) return false
        if (primaryKey != other.primaryKey) return false
        if (parentMailTypeId != other.parentMailTypeId) return false

        return true
    }

    override fun hashCode(): Int {
        // Lists hash through their elements, so two separately built lists with equal entries give
        // the same result, in step with equals.
        var result = mailFormFields?.hashCode() ?: 0
        result = 31 * result + (restrictedFormFields?.hashCode() ?: 0)
        result = 31 * result + (projectId?.hashCode() ?: 0)
        result = 31 * result + (primaryKey?.hashCode() ?: 0)
        result = 31 * result + (parentMailTypeId?.hashCode() ?: 0)
        return result
    }
}
