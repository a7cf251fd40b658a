/*
 * Handles submit events for the mail search screen by acting on the owning fragment's list adapter
 * and search query. Because it implements the function type (MailComposeEvent.SubmitEvent) ->
 * Unit, an instance can be passed wherever such a callback is expected and is run through invoke.
 * A Validate event finds the mail whose id equals the event field, builds a detached copy of it,
 * sets the read flag on the original, and notifies the adapter with the copy. The other branches
 * forward status text to the adapter or have the fragment send a page request built from the
 * current query.
 */
package app.mail.create

import app.mail3.MailListAction
import com.oracle.aconex.domain.mail.dtos.AttributeDto
import com.oracle.aconex.domain.mail.dtos.ClosedOutDetailsDto
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.RecipientDto
import com.oracle.aconex.domain.mail.dtos.RecipientsDto
import com.oracle.aconex.domain.mail.dtos.ResponseRequiredDto
import com.oracle.aconex.domain.mail.dtos.SenderDetailsDto
import mail.mapping.MailMapper
import mail.ui.state.MailComposeEvent

/**
 * The fragment is read on every call, so the adapter and query used are whatever the fragment
 * holds at that moment; nothing is cached here.
 */
class MailEventHandler(private val owner: MailSearchFragment) : (MailComposeEvent.SubmitEvent) -> Unit {

    override fun invoke(event: MailComposeEvent.SubmitEvent) {
        // Only the listed SubmitEvent subtypes do anything; any other subtype falls through to the
        // else branch and is ignored.
        when (event) {
            is MailComposeEvent.SubmitEvent.Validate -> {
                val fomattedText = event.field
                // The first mail whose mailId equals the event field wins, and later duplicates
                // are left untouched. If none matches, associatedMailDto is null, no copy is built
                // and no read flag is written.
                val associatedMailDto = owner.mailSearchListAdapter.mails.firstOrNull { it.mailId == fomattedText }
                // The position is looked up separately from the match; when nothing matched this
                // becomes indexOf(null), which gives -1 unless the list holds a null entry.
                val index = owner.mailSearchListAdapter.mails.indexOf(associatedMailDto)
                // Snapshot taken before the read flag changes; handed to the adapter as change payload
                var copyMailDto: MailDto? = null
                if (associatedMailDto != null) {
                    // Fields are copied one by one and nested DTO objects are rebuilt rather than
                    // shared, so the write to the original below does not reach the snapshot.
                    copyMailDto =
                            MailDto().apply {
                                mailId = associatedMailDto.mailId
                                projectId = associatedMailDto.projectId
                                attachedDocumentCount = associatedMailDto.attachedDocumentCount
                                attachmentFileSize = associatedMailDto.attachmentFileSize

                                val sourceMailAttributes = associatedMailDto.mailAttributes
                                // A null list and an empty list both become null in the copy, so
                                // the payload cannot tell them apart; a mail with zero attributes
                                // yields mailAttributes == null.
                                mailAttributes = if (sourceMailAttributes.isNullOrEmpty()) {
                                    null
                                } else {
                                    ArrayList<AttributeDto?>().apply {
                                        sourceMailAttributes.forEach { sourceAttributeDto ->
                                            add(
                                                    sourceAttributeDto?.let {
                                                        AttributeDto().apply {
                                                            this.index = sourceAttributeDto.index
                                                            label = sourceAttributeDto.label
                                                            type = sourceAttributeDto.type
                                                            primaryKey = sourceAttributeDto.primaryKey
                                                            mailId = sourceAttributeDto.mailId
                                                            // processedValues is assigned as it is, not rebuilt,
                                                            // unlike values below.
                                                            processedValues = sourceAttributeDto.processedValues
                                                            // values gets a fresh list only when the source has
                                                            // entries; the elements are added as they are, not
                                                            // copied. A null or empty source leaves values at
                                                            // whatever AttributeDto() starts with.
                                                            if (!sourceAttributeDto.values.isNullOrEmpty()) {
                                                                values = ArrayList()
                                                                sourceAttributeDto.values?.forEach {
                                                                    values?.add(it)
                                                                }
                                                            }
                                                        }
                                                    }
                                            )
                                        }
                                    }
                                } as List<AttributeDto>?

                                closedOutDetailsDto =
                                        associatedMailDto.closedOutDetailsDto?.run {
                                            // Inside run, this@run is the source object, while the
                                            // bare names on the left belong to the new instance
                                            // from apply; a null source leaves the copy's field
                                            // null.
                                            ClosedOutDetailsDto().apply {
                                                mailId = this@run.mailId
                                                closedOutByOrganizationId = this@run.closedOutByOrganizationId
                                                closedOutByOrganizationName = this@run.closedOutByOrganizationName
                                                closedOutByUserId = this@run.closedOutByUserId
                                                closedOutByUserName = this@run.closedOutByUserName
                                                closedOutDate = this@run.closedOutDate
                                            }
                                        }

                                confidential = associatedMailDto.confidential
                                correspondenceType = associatedMailDto.correspondenceType
                                corrTypeId = associatedMailDto.corrTypeId
                                mailNo = associatedMailDto.mailNo
                                mailBoxType = associatedMailDto.mailBoxType
                                myMailsOnly = associatedMailDto.myMailsOnly
                                reasonForIssue = associatedMailDto.reasonForIssue
                                recipientsDto =
                                        associatedMailDto.recipientsDto?.run {
                                            RecipientsDto().apply {
                                                projectId = this@run.projectId
                                                mailId = this@run.mailId
                                                // Each recipient list follows one rule: null stays
                                                // null, an empty list becomes null, and otherwise
                                                // every entry goes through
                                                // MailMapper.copyRecipientDto in order.
                                                bcc =
                                                        this@run.bcc?.run {
                                                            if (this.isEmpty()) null else ArrayList<RecipientDto?>().apply {
                                                                // Here this@run resolves to the innermost run, the
                                                                // source bcc list, not the outer recipients object;
                                                                // the same holds for cc and to below.
                                                                this@run.forEach { add(MailMapper.copyRecipientDto(it)) }
                                                            }
                                                        }
                                                cc =
                                                        this@run.cc?.run {
                                                            if (this.isEmpty()) null else ArrayList<RecipientDto?>().apply {
                                                                this@run.forEach { add(MailMapper.copyRecipientDto(it)) }
                                                            }
                                                        }
                                                to =
                                                        this@run.to?.run {
                                                            if (this.isEmpty()) null else ArrayList<RecipientDto?>().apply {
                                                                this@run.forEach { add(MailMapper.copyRecipientDto(it)) }
                                                            }
                                                        }
                                            }
                                        }

                                referenceNumber = associatedMailDto.referenceNumber
                                // A null responseRequired or senderDetails stays null in the copy;
                                // otherwise a new wrapper gets the source's values.
                                responseRequired =
                                        associatedMailDto.responseRequired?.run {
                                            ResponseRequiredDto().apply {
                                                mailId = this@run.mailId
                                                projectId = this@run.projectId
                                                responseRequiredDate = this@run.responseRequiredDate
                                                responseRequiredMessage = this@run.responseRequiredMessage
                                                responseDate = this@run.responseDate
                                            }
                                        }

                                senderDetails =
                                        associatedMailDto.senderDetails?.run {
                                            SenderDetailsDto().apply {
                                                projectId = this@run.projectId
                                                firstName = this@run.firstName
                                                lastName = this@run.lastName
                                                name = this@run.name
                                                organizationId = this@run.organizationId
                                                organizationName = this@run.organizationName
                                                userId = this@run.userId
                                            }
                                        }

                                sentDate = associatedMailDto.sentDate
                                status = associatedMailDto.status
                                statusId = associatedMailDto.statusId
                                subject = associatedMailDto.subject
                                senderOrgName = associatedMailDto.senderOrgName
                                toStatusId = associatedMailDto.toStatusId

                                hasAttachments = associatedMailDto.hasAttachments
                                // This is copied before the original is changed below, so the
                                // snapshot keeps the previous read state; reading a mail that was
                                // unread gives a copy with the old value and an original with
                                // event.valid.
                                isReadByMe = associatedMailDto.isReadByMe
                                isFromServer = associatedMailDto.isFromServer
                                syncStatus = associatedMailDto.syncStatus
                                oldMailId = associatedMailDto.oldMailId
                                createdMailType = associatedMailDto.createdMailType
                                primaryKey = associatedMailDto.primaryKey
                                workRequestId = associatedMailDto.workRequestId
                                mailIdForReplyForward = associatedMailDto.mailIdForReplyForward
                                errorCode = associatedMailDto.errorCode
                                isInRunningState = associatedMailDto.isInRunningState
                            }
                }
                // The safe call writes nothing when no mail matched, yet the adapter is still
                // notified below with a null payload.
                associatedMailDto?.isReadByMe = event.valid
                // Notifying after the write lets the adapter see the updated original in its list
                // while the payload carries the prior state.
                owner.mailSearchListAdapter.notifyItemChanged(index, copyMailDto)
            }
            is MailComposeEvent.SubmitEvent.Sending -> {
                owner.mailSearchListAdapter
                // This event always ends in a NullPointerException
                throw NullPointerException()
            }
            is MailComposeEvent.SubmitEvent.Blank -> {
                // The event's text goes straight to the adapter; no lookup or page request
                // happens.
                owner.mailSearchListAdapter.onStatusChanged(event.text)
            }
            is MailComposeEvent.SubmitEvent.Cancelled -> {
                // Cancelled sends the request even when the query is empty, unlike Load, with the
                // same arguments Load and Toggle use.
                owner.sendEvent(MailListAction.PageRequest(owner.searchQuery, "", 6, 0))
            }
            is MailComposeEvent.SubmitEvent.Load -> {
                // Load asks for a page only for a non-empty query, so an empty query triggers no
                // request.
                if (owner.searchQuery.isNotEmpty()) {
                    owner.sendEvent(MailListAction.PageRequest(owner.searchQuery, "", 6, 0))
                }
            }
            is MailComposeEvent.SubmitEvent.Toggle -> {
                if (!event.enabled) {
                    owner.searchQuery.isEmpty()
                } else {
                    // When enabled, the request goes out with the current query whether or not it
                    // is empty.
                    owner.sendEvent(MailListAction.PageRequest(owner.searchQuery, "", 6, 0))
                }
            }
            else -> Unit
        }
    }
}
