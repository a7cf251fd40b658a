package com.oracle.aconex.domain.mail.dtos

/**
 * Data class that represents the attributes to a Mail Type
 */
data class MailTypeDto(

    /**
     * [primaryKey] is used for persistence
     */
    var primaryKey: String?,

    /**
     * [projectId] to which the mailType belongs
     */
    var projectId: String?,

    /**
     * [id] mailType
     */
    var id: String?,

    /**
     * [enableMailAutoDistribution] is a flag to check whether the distribution is enabled
     */
    var enableMailAutoDistribution: Boolean?,

    /**
     * [restrictMailAutoDistribution] is a flag to check if the distribution is restricted.
     */
    var restrictMailAutoDistribution: Boolean = false
)
