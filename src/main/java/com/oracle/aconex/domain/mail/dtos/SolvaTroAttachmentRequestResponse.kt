/*
 * Defines the messages exchanged while choosing mail attachments, grouped into nested sealed
 * families whose names give the direction: fragment and view model, create fragment and shared
 * view model, and fragment and shared view model. Because each family is sealed, a receiver can
 * handle it with an exhaustive when. Several messages carry the same three attachment lists
 * (device files, mails, registered documents) with the selected mail type, metadata or selected
 * type string.
 */
package com.oracle.aconex.domain.mail.dtos

import android.os.Bundle

import java.io.File

sealed class SolvaTroAttachmentRequestResponse {

    sealed class VMToFragmentResponse {

        /**
         * Full attachment state sent to the fragment; metadata and mail type are nullable here,
         * unlike in SharedVMToFragmentResponse.SendLatestAttachments, so receivers must handle
         * their absence.
         */
        class SendLatestAttachments(
            val files: ArrayList<DeviceFilesDto>,
            val mails: ArrayList<MailAttachmentDto>,
            val docs: ArrayList<RegisteredDocumentAttachmentDto>,
            val selectedType: String,
            val isTransmittalSelected: Boolean,
            val mailMetaDataDto: MailMetaDataDto?,
            val doesFilesHaveErrors: Boolean,
            val selectedMailType: MailSelectValueDto?,
            val shouldSendToCreateFragment: Boolean
        ) : VMToFragmentResponse()
        
        class ShowAttachmentOptions(val isTransmittalSelected: Boolean): VMToFragmentResponse()
    }

    sealed class FragmentToVMRequest {

        /**
         * Three independent flags describe the tab; nothing in the type stops several being true
         * or all false.
         */
        class TabSelection(val isFile: Boolean, val isMail: Boolean, val isDoc: Boolean): FragmentToVMRequest()

        /**
         * Seeds the view model with starting attachments; metadata and mail type are required
         * non-null here, unlike in UpdateLatestAttachments.
         */
        class InitialAttachmentDataUpdate(
            val files: ArrayList<DeviceFilesDto>,
            val mails: ArrayList<MailAttachmentDto>,
            val docs: ArrayList<RegisteredDocumentAttachmentDto>,
            val mailMetaDataDto: MailMetaDataDto,
            val selectedMailType: MailSelectValueDto,
            val selectedType: String
        ): FragmentToVMRequest()

        /**
         * Carries only mail IDs, not attachment objects.
         */
        class AddMailAttachments(val mailIdList: ArrayList<String>): FragmentToVMRequest()

        /**
         * Deletion is keyed by IDs plus a type string; the class does not restrict which strings
         * are accepted.
         */
        class DeleteAttachments(val idList: ArrayList<String>, val type: String): FragmentToVMRequest()

        class AddDocAttachments(val docIdList: ArrayList<String>): FragmentToVMRequest()

        /**
         * Pairs a temporary URI string with the File and a list index; isFromCamera is false when
         * omitted.
         */
        class AddFileAttachment(val tempUri: String, val file: File, val index: Int, val isFromCamera: Boolean = false): FragmentToVMRequest()
        
        /**
         * Payload-free requests are declared as classes, so each instance is distinct and equality
         * is by identity, unlike the object AddDocAttachmentsAsRegisteredDocs.
         */
        class FileAttachmentClick(): FragmentToVMRequest()

        class UpdateSelectedMailType(val selectedMailType: MailSelectValueDto): FragmentToVMRequest()

        class ShowAttachmentOptions(): FragmentToVMRequest()

        class LoadMetadata(): FragmentToVMRequest()


    }

    sealed class CreateFragmentToSharedVMRequest {

        /**
         * Passes the raw arguments Bundle through; which keys are read is up to the receiver.
         */
        class FetchFileAttachmentFromPath(val arguments: Bundle): CreateFragmentToSharedVMRequest()

        class AddDocumentAsAttachmentFromDocModule(val arguments: Bundle): CreateFragmentToSharedVMRequest()

        class UpdateAttachmentsToVM(
            val fileAttachments: ArrayList<DeviceFilesDto>,
            val docAttachments: ArrayList<RegisteredDocumentAttachmentDto>,
            val mailAttachments: ArrayList<MailAttachmentDto>
        ): CreateFragmentToSharedVMRequest()

        class RemoveLocalFilesAndHandleDocs(val selectedMailType: MailSelectValueDto): CreateFragmentToSharedVMRequest()

        class UpdateSelectedMailType(
            val files: ArrayList<DeviceFilesDto>,
            val mails: ArrayList<MailAttachmentDto>,
            val docs: ArrayList<RegisteredDocumentAttachmentDto>,
            val mailType: MailSelectValueDto
        ): CreateFragmentToSharedVMRequest()

        class ConvertToLocalFileAttachment(): CreateFragmentToSharedVMRequest()

        /**
         * Declared as an object, so a single shared instance exists.
         */
        object AddDocAttachmentsAsRegisteredDocs: CreateFragmentToSharedVMRequest()
    }

    sealed class SharedVMToCreateFragmentResponse {
        /**
         * isFromAttachmentRemovalCall is false unless set.
         */
        class UpdateAttachmentsToCreateFragment(
            val files: ArrayList<DeviceFilesDto>,
            val mails: ArrayList<MailAttachmentDto>,
            val docs: ArrayList<RegisteredDocumentAttachmentDto>,
            val isFromAttachmentRemovalCall: Boolean = false
        ): SharedVMToCreateFragmentResponse()

    }
    
    sealed class FragmentToSharedVMRequest {

        
        class GetLatestAttachments(): FragmentToSharedVMRequest()
        
        /**
         * Mail type and metadata may be null here, while
         * SharedVMToFragmentResponse.SendLatestAttachments requires both.
         */
        class UpdateLatestAttachments(
            val files: ArrayList<DeviceFilesDto>,
            val mails: ArrayList<MailAttachmentDto>,
            val docs: ArrayList<RegisteredDocumentAttachmentDto>,
            val selectedMailType: MailSelectValueDto?,
            val mailMetaDataDto: MailMetaDataDto?,
            val selectedType: String
        ): FragmentToSharedVMRequest()
        
    }

    sealed class SharedVMToFragmentResponse {

        class SendLatestAttachments(
            val files: ArrayList<DeviceFilesDto>,
            val mails: ArrayList<MailAttachmentDto>,
            val docs: ArrayList<RegisteredDocumentAttachmentDto>,
            val selectedMailType: MailSelectValueDto,
            val mailMetaDataDto: MailMetaDataDto,
            val selectedType: String,
            val fileAttachmentsHaveErrors: Boolean,
            val transmittalSelected: Boolean
        ): SharedVMToFragmentResponse()

        class UpdateSelectedMailType(val mailType: MailSelectValueDto): SharedVMToFragmentResponse()
    }

}
