package com.oracle.aconex.domain.mail.dtos

/**
 * Data class that represents the attributes to a Mail Type
 */
data class MailTypeDto(

    /**
     * [primaryKey] is used for persistence
     */
    var primaryKey: String? = null,

    /**
     * [projectId] to which the mailType belongs
     */
    var projectId: String? = null,

    /**
     * [id] mailType
     */
    var id: String? = null,

    /**
     * [enableMailAutoDistribution] is a flag to check whether the distribution is enabled
     */
    var enableMailAutoDistribution: Boolean? = null,

    /**
     * [restrictMailAutoDistribution] is a flag to check if the distribution is restricted.
     */
    var restrictMailAutoDistribution: Boolean = false
)
