package com.oracle.aconex.domain.mail.dtos

/**
 * Data class that represents a recipient of a mail
 */
open class RecipientDto(

    /**
     * [distributionType] - whether the recipient is CC/ To, etc
     */
    var distributionType: String? = null,

    /**
     * [firstName] of the recipient
     */
    var firstName: String? = null,

    /**
     * [lastName] of the recipient
     */
    var lastName: String? = null,

    /**
     * [mailId] is the id of the mail to which the recipient received the mail at.
     */
    var mailId: String? = null,

    /**
     * [name] of the recipient
     */
    var name: String? = null,

    /**
     * [organizationId] of the organization of the recipient
     */
    var organizationId: String? = null,

    /**
     * [organizationName] of the organization of the recipient
     */
    var organizationName: String? = null,

    /**
     * [primaryKey] is used for persistence
     */
    var primaryKey: String? = null,

    /**
     * [projectId] to which the mail belongs
     */
    var projectId: String? = null,

    /**
     * [status] of the mail.
     */
    var status: String? = null,

    /**
     * [statusId] of the mail.
     */
    var statusId: String? = null,

    /**
     * [userId] of the user who is the recipient.
     */
    var userId: String? = null

    ) {

    /**
     * statusId is left out of both equals and hashCode, so two recipients that differ only in
     * statusId are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares runtime classes, so a subclass instance never equals a RecipientDto, even
        // when every field matches. The `is` checks in the other DTOs allow that.
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail here, because the class check above has already matched.
        other as RecipientDto

        if (mailId != other.mailId) return false
        if (projectId != other.projectId) return false
        if (distributionType != other.distributionType) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (name != other.name) return false
        if (organizationId != other.organizationId) return false
        if (organizationName != other.organizationName) return false
        if (status != other.status) return false
        if (userId != other.userId) return false
        if (primaryKey != other.primaryKey) return false

        return true
    }

    /**
     * This uses the same eleven fields as equals and leaves statusId out. A null field adds 0, so
     * an all-null recipient hashes to 0.
     */
    override fun hashCode(): Int {
        var result = mailId?.hashCode() ?: 0
        result = 31 * result + (projectId?.hashCode() ?: 0)
        result = 31 * result + (distributionType?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (organizationId?.hashCode() ?: 0)
        result = 31 * result + (organizationName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (primaryKey?.hashCode() ?: 0)
        return result
    }

}
