/*
 * Holds one daily report attachment as a Realm record that Gson can also fill from JSON, keeping
 * server metadata beside local sync, scan and download state. Every new object gets default
 * statuses in init, and getNewInstance builds a saved, synced record from a DRAttachmentResponse,
 * flattening the creator and picking links by rel. Whether the attachment should be downloaded is
 * worked out by defaultDownloadStatus from category and photoSyncStatus, but only at construction
 * and in getNewInstance; no setter recomputes it. The photo file name depends on whether fileLink
 * is an http URL.
 */
package com.oracle.aconex.data.dailyReports.model.attachment

import io.realm.annotations.PrimaryKey

import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentUploadResult
import com.oracle.aconex.data.utils.queue.AttachmentDownLoadStatus
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.RealmObject
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Kept open so Realm can subclass it for its generated proxy. Kotlin callers read and write the
 * fields (@JvmField), Java callers go through the accessors below.
 */
open class DRAttachments : RealmObject() {

    @JvmField var apiAttachmentId: String? = null

    @JvmField var apiRequestId: String? = null

    @JvmField var attachmentDownLoadStatus: Int = 0

    @JvmField var attachmentDownloadProgress: Int = 0

    /**
     * Realm primary key; getNewInstance takes it from its argument, not from the response's id.
     */
    @PrimaryKey
    @SerializedName("attachmentId")
    @JvmField var attachmentId: String? = null

    @JvmField var avScanStatusCode: Int = 0

    /**
     * Gson accepts either "category" or "attachmentCategory"; the value drives isImageAttachment,
     * isVideoAttachment and so the default download status.
     */
    @SerializedName(value = "category", alternate = ["attachmentCategory"])
    @JvmField var category: String? = null

    @SerializedName("checklistId")
    @JvmField var checklistId: String? = null

    @SerializedName("comments")
    @JvmField var comments: String? = null

    @SerializedName("createdAt")
    @JvmField var createdAt: Date? = null

    @SerializedName("createdBy")
    @JvmField var createdBy: DRAttachmentCreator? = null

    /**
     * Bound to the singular JSON key "comment", separate from comments, which binds "comments".
     */
    @SerializedName("comment")
    @JvmField var documentAttachmentComments: String? = null

    @JvmField var documentAttachmentUIID: String? = null

    @JvmField var documentId: String? = null

    @JvmField var downloadedTime: Date? = null

    @SerializedName("fileLink")
    @JvmField var fileLink: String? = null

    @JvmField var filePath: String? = null

    /**
     * Gson accepts either "filename" or "attachmentFileName".
     */
    @SerializedName(value = "filename", alternate = ["attachmentFileName"])
    @JvmField var filename: String? = null

    @JvmField var isSaved: Boolean = false

    @JvmField var photoSyncStatus: Int = 0

    @JvmField var previewImageFilePath: String? = null

    @SerializedName("previewLink")
    @JvmField var previewLink: String? = null

    @SerializedName("selfLink")
    @JvmField var selfLink: String? = null

    /**
     * Held as text, though the response carries a Long; Gson accepts "size" or
     * "attachmentFileSize".
     */
    @SerializedName(value = "size", alternate = ["attachmentFileSize"])
    @JvmField var size: String? = null

    @JvmField var syncStatus: Int = 0

    @JvmField var uploadStatus: DRAttachmentUploadResult? = null

    @JvmField var userProvidedFileName: String? = null

    /**
     * Starting values for every new object: both sync statuses SYNCED, while avScanStatusCode and
     * attachmentDownloadProgress start at -1.
     */
    init {
        this.apiAttachmentId = ""
        this.apiRequestId = ""
        this.syncStatus = SyncStatus.SYNCED.status
        this.avScanStatusCode = -1
        this.photoSyncStatus = PhotoSyncStatus.SYNCED.status
        // Category is still null here, so isVideoAttachment is false and this always yields
        // IN_VALID_TO_DOWNLOAD; getNewInstance computes it again once category is set.
        this.attachmentDownLoadStatus = defaultDownloadStatus
        this.attachmentDownloadProgress = -1
    }

    /**
     * The get and set pairs below pass values through unchanged, with no checks and no
     * recomputation of derived statuses.
     */
    @JvmName("getApiAttachmentId")
    fun getApiAttachmentId(): String? {
        return apiAttachmentId
    }

    @JvmName("getApiRequestId")
    fun getApiRequestId(): String? {
        return apiRequestId
    }

    @JvmName("getAttachmentDownLoadStatus")
    fun getAttachmentDownLoadStatus(): Int {
        return attachmentDownLoadStatus
    }

    @JvmName("getAttachmentDownloadProgress")
    fun getAttachmentDownloadProgress(): Int {
        return attachmentDownloadProgress
    }

    @JvmName("getAttachmentId")
    fun getAttachmentId(): String? {
        return attachmentId
    }

    @JvmName("getAvScanStatusCode")
    fun getAvScanStatusCode(): Int {
        return avScanStatusCode
    }

    @JvmName("getCategory")
    fun getCategory(): String? {
        return category
    }

    @JvmName("getChecklistId")
    fun getChecklistId(): String? {
        return checklistId
    }

    @JvmName("getComments")
    fun getComments(): String? {
        return comments
    }

    @JvmName("getCreatedAt")
    fun getCreatedAt(): Date? {
        return createdAt
    }

    @JvmName("getCreatedBy")
    fun getCreatedBy(): DRAttachmentCreator? {
        return createdBy
    }

    @JvmName("getDocumentAttachmentComments")
    fun getDocumentAttachmentComments(): String? {
        return documentAttachmentComments
    }

    @JvmName("getDocumentAttachmentUIID")
    fun getDocumentAttachmentUIID(): String? {
        return documentAttachmentUIID
    }

    @JvmName("getDocumentId")
    fun getDocumentId(): String? {
        return documentId
    }

    @JvmName("getDownloadedTime")
    fun getDownloadedTime(): Date? {
        return downloadedTime
    }

    @JvmName("getFileLink")
    fun getFileLink(): String? {
        return fileLink
    }

    /**
     * Builds a name from a prefix chosen by fileLink plus the attachment id.
     */
    @JvmName("getFileNameForDailyReportPhotoAttachment")
    fun getFileNameForDailyReportPhotoAttachment(): String {
        val isUnSynced: Boolean = getFileLink()?.startsWith("http") == false
        val tempFile = if (isUnSynced) "PhotoAttachment" else "PhotoAttachmentSynced"
        // For id 42 and a non-http link this gives "PhotoAttachment42"; a null id appears as the
        // text "null".
        return "$tempFile${getAttachmentId()}"
    }

    @JvmName("getFilePath")
    fun getFilePath(): String? {
        return filePath
    }

    @JvmName("getFilename")
    fun getFilename(): String? {
        return filename
    }

    @JvmName("getPhotoSyncStatus")
    fun getPhotoSyncStatus(): Int {
        return photoSyncStatus
    }

    @JvmName("getPreviewImageFilePath")
    fun getPreviewImageFilePath(): String? {
        return previewImageFilePath
    }

    @JvmName("getPreviewLink")
    fun getPreviewLink(): String? {
        return previewLink
    }

    @JvmName("getSelfLink")
    fun getSelfLink(): String? {
        return selfLink
    }

    @JvmName("getSize")
    fun getSize(): String? {
        return size
    }

    @JvmName("getSyncStatus")
    fun getSyncStatus(): Int {
        return syncStatus
    }

    @JvmName("getUploadStatus")
    fun getUploadStatus(): DRAttachmentUploadResult? {
        return uploadStatus
    }

    @JvmName("getUserProvidedFileName")
    fun getUserProvidedFileName(): String? {
        return userProvidedFileName
    }

    /**
     * ATTACHMENT_TO_BE_DOWNLOADED is returned only when category equals "video" ignoring case and
     * photoSyncStatus equals SyncStatus.SYNCED.status; "image", null or any other category, or any
     * other photoSyncStatus, gives IN_VALID_TO_DOWNLOAD. For example "VIDEO" with that status is
     * to be downloaded, while "Image" never is.
     */
    private val defaultDownloadStatus: Int
        get() {
            return if (isImageAttachment() || !isVideoAttachment() || (photoSyncStatus
                    != SyncStatus.SYNCED.status)
            ) AttachmentDownLoadStatus.IN_VALID_TO_DOWNLOAD.getStatus() else
                AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED.getStatus()
        }

    @JvmName("isImageAttachment")
    fun isImageAttachment(): Boolean {
        // Case-insensitive match through Kotlin's String?.equals, which returns false for a null
        // category, so "IMAGE" matches and null does not.
        return category.equals("image", true)
    }

    @JvmName("isSaved")
    fun isSaved(): Boolean {
        return isSaved
    }

    @JvmName("isVideoAttachment")
    fun isVideoAttachment(): Boolean {
        // Same case-insensitive test as isImageAttachment; the null check leaves the result
        // unchanged.
        return category != null && category.equals("video", true)
    }

    @JvmName("setApiAttachmentId")
    fun setApiAttachmentId(value: String?) {
        apiAttachmentId = value
    }

    @JvmName("setApiRequestId")
    fun setApiRequestId(value: String?) {
        apiRequestId = value
    }

    @JvmName("setAttachmentDownLoadStatus")
    fun setAttachmentDownLoadStatus(value: Int) {
        attachmentDownLoadStatus = value
    }

    @JvmName("setAttachmentDownloadProgress")
    fun setAttachmentDownloadProgress(value: Int) {
        attachmentDownloadProgress = value
    }

    @JvmName("setAttachmentId")
    fun setAttachmentId(value: String?) {
        attachmentId = value
    }

    @JvmName("setAvScanStatusCode")
    fun setAvScanStatusCode(value: Int) {
        avScanStatusCode = value
    }

    /**
     * Does not update attachmentDownLoadStatus; callers that change category must set it again, as
     * getNewInstance does.
     */
    @JvmName("setCategory")
    fun setCategory(value: String?) {
        category = value
    }

    @JvmName("setChecklistId")
    fun setChecklistId(value: String?) {
        checklistId = value
    }

    @JvmName("setComments")
    fun setComments(value: String?) {
        comments = value
    }

    @JvmName("setCreatedAt")
    fun setCreatedAt(value: Date?) {
        createdAt = value
    }

    @JvmName("setCreatedBy")
    fun setCreatedBy(value: DRAttachmentCreator?) {
        createdBy = value
    }

    @JvmName("setDocumentAttachmentComments")
    fun setDocumentAttachmentComments(value: String?) {
        documentAttachmentComments = value
    }

    @JvmName("setDocumentAttachmentUIID")
    fun setDocumentAttachmentUIID(value: String?) {
        documentAttachmentUIID = value
    }

    @JvmName("setDocumentId")
    fun setDocumentId(value: String?) {
        documentId = value
    }

    @JvmName("setDownloadedTime")
    fun setDownloadedTime(value: Date?) {
        downloadedTime = value
    }

    @JvmName("setFileLink")
    fun setFileLink(value: String?) {
        fileLink = value
    }

    @JvmName("setFilePath")
    fun setFilePath(value: String?) {
        filePath = value
    }

    @JvmName("setFilename")
    fun setFilename(value: String?) {
        filename = value
    }

    /**
     * Like setCategory, this leaves attachmentDownLoadStatus as it was.
     */
    @JvmName("setPhotoSyncStatus")
    fun setPhotoSyncStatus(value: Int) {
        photoSyncStatus = value
    }

    @JvmName("setPreviewImageFilePath")
    fun setPreviewImageFilePath(value: String?) {
        previewImageFilePath = value
    }

    @JvmName("setPreviewLink")
    fun setPreviewLink(value: String?) {
        previewLink = value
    }

    @JvmName("setSaved")
    fun setSaved(value: Boolean) {
        isSaved = value
    }

    @JvmName("setSelfLink")
    fun setSelfLink(value: String?) {
        selfLink = value
    }

    @JvmName("setSize")
    fun setSize(value: String?) {
        size = value
    }

    @JvmName("setSyncStatus")
    fun setSyncStatus(value: Int) {
        syncStatus = value
    }

    @JvmName("setUploadStatus")
    fun setUploadStatus(value: DRAttachmentUploadResult?) {
        uploadStatus = value
    }

    @JvmName("setUserProvidedFileName")
    fun setUserProvidedFileName(value: String?) {
        userProvidedFileName = value
    }

    companion object {

        /**
         * The result is marked synced and saved. attachmentDownLoadStatus is recomputed once
         * category and photoSyncStatus are set.
         */
        fun getNewInstance(checkListId: String?, attachmentId: String?, rs: DRAttachmentResponse): DRAttachments {
            val attachment = DRAttachments()
            attachment.setChecklistId(checkListId)
            // The response's id, file_id, path and lastModifiedBy fields are not copied into the
            // record.
            attachment.setAttachmentId(attachmentId)
            attachment.setCategory(rs.category)
            attachment.setCreatedAt(rs.createdOn)
            attachment.setCreatedBy(getCreatedBy(rs.createdBy))
            attachment.setComments(rs.comments)
            attachment.setFilename(rs.file_name)
            // The Long becomes its decimal text, so 2048 is stored as "2048".
            attachment.setSize(rs.size.toString())
            attachment.setSyncStatus(SyncStatus.SYNCED.status)
            attachment.setPhotoSyncStatus(PhotoSyncStatus.SYNCED.status)
            // Must follow setCategory and setPhotoSyncStatus, since defaultDownloadStatus reads
            // both; moved earlier it would see the null category left by init.
            attachment.setAttachmentDownLoadStatus(attachment.defaultDownloadStatus)
            attachment.setSaved(true)
            // Links with any other rel are ignored, a repeated rel overwrites the earlier one, and
            // an empty list leaves all three links null.
            for (link in rs.links) {
                when (link.rel) {
                    "thumbnail" -> {
                        attachment.setPreviewLink(link.href)
                    }
                    "self" -> {
                        attachment.setSelfLink(link.href)
                    }
                    "file" -> {
                        // The download endpoint is the file href plus "/download", so "files/7"
                        // becomes "files/7/download".
                        attachment.setFileLink("${link.href}/download")
                    }
                }
            }
            return attachment
        }

        /**
         * Copies the server's creator into the stored creator type, joining the names with one
         * space: first_name "A" and last_name "B" give "A B".
         */
        private fun getCreatedBy(creator: DailyReportAttachmentCreator): DRAttachmentCreator {
            val createdBy = DRAttachmentCreator()
            createdBy.setId(creator.id)
            createdBy.setName("${creator.first_name} ${creator.last_name}")

            // The organization is rebuilt field by field as a new DRAttachmentCreatorOrganization
            // and attached to the new creator.
            val organization = DRAttachmentCreatorOrganization()
            organization.setId(creator.organization.id)
            organization.setName(creator.organization.name)
            organization.setTradingName(creator.organization.trading_name)
            createdBy.setOrganization(organization)
            return createdBy
        }
    }
}
