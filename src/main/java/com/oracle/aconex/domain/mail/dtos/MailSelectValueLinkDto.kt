package com.oracle.aconex.domain.mail.dtos

/**
 * Data class that represents a mail select value in the mail
 */
data class MailSelectValueLinkDto(

    /**
     * [mailFormFieldsSchema] json representation of the values of all the fields for the mailType
     */
    var mailFormFieldsSchema: String? = null,

    /**
     * [restrictedFieldsSchema] json representation of all the restricted fields in the selectLink
     */
    var restrictedFieldsSchema: String? = null,

    /**
     * [projectId] to which the mailSelectLink belongs
     */
    var projectId: String? = null,

    /**
     * [primaryKey] is used for persistence
     */
    var primaryKey: String? = null,

    /**
     * [parentIdentifier] is the id of the parent mail.
     */
    var parentIdentifier: String? = null,

    /**
     * [type] corresponds to the type of mail e.g. move mail, Update Mail
     */
    var type: String? = null
)
