/*
 * Holds one inspection attachment as a Realm object keyed by attachmentId, combining server
 * metadata that Gson reads with local upload, sync and download state. getNewInstance turns a
 * LorleTiaResponse into a synced instance: it copies the scalar fields, builds an
 * AttachmentCreator from the response creator, and rewrites the file and thumbnail links into
 * download URLs through getModifiedURL. The default download status depends on category and
 * photoSyncStatus, so it has to be worked out again after those are set, which getNewInstance
 * does. Equality and hashing look only at attachmentId.
 */
package com.oracle.aconex.data.inspection.model.attachment

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentUploadResult
import com.oracle.aconex.data.inspection.model.attachmentresponse.LorleTiaCreator
import com.oracle.aconex.data.inspection.model.attachmentresponse.LorleTiaResponse
import com.oracle.aconex.data.inspection.model.attachmentresponse.Link
import com.oracle.aconex.data.utils.queue.AttachmentDownLoadStatus
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.RealmObject
import java.util.Date

/**
 * Declared open because Realm model classes in Kotlin must be subclassable.
 */
open class LorleTia : RealmObject() {
  var apiRequestId: String? = ""

  @SerializedName("attachmentId")
  @PrimaryKey
  var attachmentId: String? = null

  // to identify the checklist against which attachement is uploaded
  @SerializedName("checklistId")
  var checklistId: String? = null

  // to identify the attachment after upload to Api
  var apiAttachmentId: String? = ""

  //To determine the document user has selected to upload as attachment.
  var documentId: String? = null

  var documentAttachmentUIID: String? = null

  //To determine custom file name by user.
  var userProvidedFileName: String? = null

  @SerializedName(value = "filename", alternate = ["attachmentFileName"])
  var filename: String? = null

  @SerializedName(value = "category", alternate = ["attachmentCategory"])
  var category: String? = null

  @SerializedName("createdAt")
  var createdAt: Date? = null

  @SerializedName("createdBy")
  var createdBy: AttachmentCreator? = null

  @SerializedName(value = "size", alternate = ["attachmentFileSize"])
  var size: String? = null

  @SerializedName("previewLink")
  var previewLink: String? = null

  @SerializedName("fileLink")
  var fileLink: String? = null

  @SerializedName("selfLink")
  var selfLink: String? = null

  var uploadStatus: DRAttachmentUploadResult? = null

  var syncStatus: Int = SyncStatus.SYNCED.status

  var photoSyncStatus: Int = PhotoSyncStatus.SYNCED.status

  var isSaved: Boolean = false // to dertermine the attachment is synced or not

  var isTemplateAttachment: Boolean = false // to dertermine the attachment initialized by template

  @SerializedName("comments")
  var comments: String? = null // ChecklistLvlAttachment or SectionLevelAttachment Item level Doc Attachment comments

  @SerializedName("comment")
  var documentAttachmentComments: String? = null // Document Attachment comments

  var filePath: String? = null

  var previewImageFilePath: String? = null

  @SerializedName("attachmentType")
  var attachmentType: String? = null

  /**
   * This initializer runs at construction, while category is still null, so it always yields
   * IN_VALID_TO_DOWNLOAD; code that sets category later has to reassign this field.
   */
  var attachmentDownLoadStatus: Int = getDefaultDownloadStatus() // Download status to show is to be downloaded or not

  /**
   * Stays at -1 until some progress value is written.
   */
  var attachmentDownloadProgress: Int = -1 // progress % of image to be downloaded

  var downloadedTime: Date? = null // downloaded time

  fun getFileNameForInspectionPhotoAttachment(): String {
    val link = fileLink
    return StringBuilder(if (link != null && !link.startsWith("http")) "PhotoAttachment" else "PhotoAttachmentSynced").append(attachmentId)
      .toString()
  }

  /**
   * Images and the fallback branch both give IN_VALID_TO_DOWNLOAD. Only a video whose
   * photoSyncStatus equals SyncStatus.SYNCED.status is marked ATTACHMENT_TO_BE_DOWNLOADED.
   */
  private fun getDefaultDownloadStatus() = when {
      isImageAttachment() -> AttachmentDownLoadStatus.IN_VALID_TO_DOWNLOAD.status
      isVideoAttachment() && photoSyncStatus == SyncStatus.SYNCED.status -> AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED.status
      else -> AttachmentDownLoadStatus.IN_VALID_TO_DOWNLOAD.status
  }

  /**
   * Two null ids count as equal. A null id on either side is compared as "", so it also matches an
   * id of "".
   */
  override fun equals(other: Any?): Boolean =
    if (other !is LorleTia) {
      false
    } else if (attachmentId == null && other.attachmentId == null) {
      true
    } else {
      (attachmentId ?: "") == (other.attachmentId ?: "")
    }

  override fun hashCode(): Int {
    // A null id hashes to 0, the same as "", which keeps this in line with equals treating null
    // and "" as equal.
    return attachmentId.hashCode()
  }

  /**
   * Kotlin's nullable String.equals gives false for a null category and ignores case, so "IMAGE"
   * also matches.
   */
  fun isImageAttachment() = category.equals(ATTACHMENT_CATEGORY_IMAGE, true)
  fun isVideoAttachment() = category?.equals(ATTACHMENT_CATEGORY_VIDEO, true) ?: false

  companion object {
    const val ATTACHMENT_CATEGORY_IMAGE = "image"
    const val ATTACHMENT_CATEGORY_DOCUMENT = "document"
    const val ATTACHMENT_CATEGORY_DRAWING = "drawing"
    const val ATTACHMENT_CATEGORY_VIDEO = "video"
    const val ATTACHMENT_CATEGORY_PDF = "PDF"

    private fun getCreatedBy(lorleTiaCreator: LorleTiaCreator): AttachmentCreator {
      val attachmentCreatedBy = AttachmentCreator()
      attachmentCreatedBy.id = lorleTiaCreator.id
      // First and last names are joined with a single space.
      attachmentCreatedBy.name = lorleTiaCreator.first_name + " " + lorleTiaCreator.last_name
      val organization = AttachmentCreatorOrganization()
      organization.id = lorleTiaCreator.organization.id
      organization.name = lorleTiaCreator.organization.name
      organization.tradingName = lorleTiaCreator.organization.trading_name
      attachmentCreatedBy.organization = organization
      return attachmentCreatedBy
    }

    // Strips a trailing "/V2" and points the link at its download endpoint
    private fun getModifiedURL(link: Link): String {
      var downloadUrl = link.href
      // For example, ".../file/V2" becomes ".../file/download". A href without "/V2" that already
      // contains "download" is returned unchanged. Any other href gets "/download" appended.
      if (downloadUrl.endsWith("/V2")) {
        downloadUrl = downloadUrl.removeSuffix("/V2")
      } else if (downloadUrl.contains("download")) {
        return downloadUrl
      }
      downloadUrl = "$downloadUrl/download"
      return downloadUrl
    }

    fun getNewInstance(checklistId: String?, attachmentId: String?, response: LorleTiaResponse) = LorleTia().also {
      it.checklistId = checklistId
      it.attachmentId = attachmentId
      it.category = response.category
      it.createdAt = response.createdOn
      it.createdBy = getCreatedBy(response.createdBy)
      it.comments = response.comments
      it.filename = response.file_name
      it.size = response.size.toString()
      it.syncStatus = SyncStatus.SYNCED.status
      it.photoSyncStatus = PhotoSyncStatus.SYNCED.status
      // Recomputed here because the field initializer ran before category was assigned.
      it.attachmentDownLoadStatus = it.getDefaultDownloadStatus()
      it.isSaved = true
      it.attachmentType = response.attachmentType
      // Links with other rel values are ignored, and a later link with the same rel overwrites an
      // earlier one.
      for (link in response.links) {
        when (link.rel) {
          "file" -> {
            it.fileLink = getModifiedURL(link)
          }
          "thumbnail" -> {
            it.previewLink =
              if (link.href.contains("expiry")) {
                with(response.links.firstOrNull { it.rel == "thumbnail_onrequest" } ?: continue) {
                  getModifiedURL(this)
                }
              } else {
                getModifiedURL(link)
              }
          }
          "self" ->{
            // Unlike the file and thumbnail links, the self link is stored without being
            // rewritten.
            it.selfLink = link.href
          }

        }
      }
    }
  }
}
