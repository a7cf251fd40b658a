package com.oracle.aconex.domain.mail.dtos

import java.util.Date

/**
 * Because lastSeenTime is only a constructor parameter here, the generated equals, hashCode,
 * toString and componentN functions leave it out, and copy() resets it to -1 rather than carrying
 * it over. The lastUpdatedTime and lastSeenTime fields default to -1 when not given. Nothing in
 * this class keeps the LowerCase fields in step with their originals, so whoever sets one sets
 * both. The isFromTask field defaults to true, unlike the other flags.
 */
data class MailDto(
        var mailId: String? = null,
        var projectId: String? = null,
        var attachedDocumentCount: Int = 0,
        var attachmentFileSize: Int = 0,
        var mailAttributes: List<AttributeDto>? = null,
        var closedOutDetailsDto: ClosedOutDetailsDto? = null,
        var confidential: Boolean? = false,
        var correspondenceType: String? = null,
        var correspondenceTypeLowerCase: String? = null,
        var mailNo: String? = null,
        var mailNoLowerCase: String? = null,
        var mailBoxType: String? = null,
        var myMailsOnly: Boolean? = null,
        var reasonForIssue: String? = null,
        var reasonForIssueLowerCase: String? = null,
        var recipientsDto: RecipientsDto? = null,
        var referenceNumber: String? = null,
        var referenceNumberLowerCase: String? = null,
        var responseRequired: ResponseRequiredDto? = null,
        var senderDetails: SenderDetailsDto? = null,
        var sentDate: Date? = null,
        var status: String? = null,
        var statusId: String? = null,
        var subject: String? = null,

        /** Additional key--values not available in details */
        //The corrtype of the mail
        var corrTypeId: String? = null,
        //Mail sent from the organisation
        var senderOrgName: String? = null,
        //Whether the mail has attachments
        var hasAttachments: Boolean = false,
        var toStatusId: String? = null,

        /** Sync relevant keys */
        var lastUpdatedTime: Long = -1,
        var isReadByMe: Boolean? = false,
        var isFromServer: Boolean = false,
        var syncStatus: String? = null,
        var oldMailId: String? = null,
        var createdMailType : String? = null,

        //PrimaryKey to store in DB
        var primaryKey: String? = null,
        //Work request pushed to db.
        var workRequestId: String? = null,

        //Id used when sending data for Reply/ Forward
        var mailIdForReplyForward: String? = null,

        /* These are the keys required for the MyMails adapter logic */
        var errorCode: String? = null,
        var isInRunningState: Boolean = false,
        var isFromTask: Boolean = true,
        var moduleType: String? = null,
        var taskType: String? = null
) {
    // Declared in the body so that it takes no part in equals/hashCode
    var lastSeenTime: Long = -1
}
