/*
 * Carries the forward schema of one mail within a project, and compares instances by value over
 * its four properties.
 */
package com.oracle.aconex.domain.mail.dtos

open class MailForwardMetadataDto {

    var forwardSchema: MailForwardSchemaDto? = null

    var projectId: String? = null

    var primaryKey: String? = null

    var mailId: String? = null

    /**
     * Override equals method for MailForwardMetadataDto comparison
     *
     * @param other Object to compare this instance with
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing exact runtime classes rejects null and any subclass instance, unlike the is
        // checks in the other DTOs.
        if (javaClass != other?.javaClass) {
            return false
        }
        // The cast cannot fail here because the class check above has already matched.
        val mailForwardMetadataDto = other as MailForwardMetadataDto
        if (forwardSchema != mailForwardMetadataDto.forwardSchema) {
            return false
        }
        if (projectId != mailForwardMetadataDto.projectId) {
            return false
        }
        if (primaryKey != mailForwardMetadataDto.primaryKey) {
            return false
        }
        if (mailId != mailForwardMetadataDto.mailId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the same four fields as equals, with a null field counted as 0.
        var result = forwardSchema?.hashCode() ?: 0
        result = 31 * result + (projectId?.hashCode() ?: 0)
        result = 31 * result + (primaryKey?.hashCode() ?: 0)
        result = 31 * result + (mailId?.hashCode() ?: 0)
        return result
    }


}
