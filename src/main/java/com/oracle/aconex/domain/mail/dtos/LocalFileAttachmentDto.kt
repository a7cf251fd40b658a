/*
 * Holds the details of one attachment file kept locally: its identifiers, names, size, download
 * URL, local path, last access time, a downloaded-once flag and a scan status, each read and
 * written through its own getter and setter. Every field starts null except the flag, which starts
 * false. Equality and hashing use the same nine fields, so an instance stored in a set or as a map
 * key must not have those fields changed while stored.
 */
package com.oracle.aconex.domain.mail.dtos

open class LocalFileAttachmentDto {
    private var attachmentId: String? = null
    private var fileName: String? = null
    private var fileSize: Long? = null
    private var downloadUrl: String? = null
    private var primaryKey: String? = null
    private var storedFileName: String? = null
    private var localFilePath: String? = null
    private var lastAccessedTime: Long? = null
    /**
     * This is the only field that cannot be null, so isDownloadedOnce() returns false until it is
     * set.
     */
    private var isDownloadedOnce: Boolean = false
    /**
     * Only its getter and setter read or write it; equals and hashCode ignore it, so two objects
     * that differ only here compare equal and hash alike.
     */
    private var avScanStatus: Int? = null

    fun getAttachmentId(): String? {
        return attachmentId
    }

    fun setAttachmentId(attachmentId: String?) {
        this.attachmentId = attachmentId
    }

    fun getFileName(): String? {
        return fileName
    }

    fun setFileName(fileName: String?) {
        this.fileName = fileName
    }

    fun getFileSize(): Long? {
        return fileSize
    }

    fun setFileSize(fileSize: Long?) {
        this.fileSize = fileSize
    }

    fun getDownloadUrl(): String? {
        return downloadUrl
    }

    fun setDownloadUrl(downloadUrl: String?) {
        this.downloadUrl = downloadUrl
    }

    fun getPrimaryKey(): String? {
        return primaryKey
    }

    fun setPrimaryKey(primaryKey: String?) {
        this.primaryKey = primaryKey
    }

    fun getStoredFileName(): String? {
        return storedFileName
    }

    fun setStoredFileName(storedFileName: String?) {
        this.storedFileName = storedFileName
    }

    fun getLocalFilePath(): String? {
        return localFilePath
    }

    fun setLocalFilePath(localFilePath: String?) {
        this.localFilePath = localFilePath
    }

    fun getLastAccessedTime(): Long? {
        return lastAccessedTime
    }

    fun setLastAccessedTime(lastAccessedTime: Long?) {
        this.lastAccessedTime = lastAccessedTime
    }

    fun isDownloadedOnce(): Boolean {
        return isDownloadedOnce
    }

    fun setDownloadedOnce(downloadedOnce: Boolean) {
        isDownloadedOnce = downloadedOnce
    }

    fun getAvScanStatus(): Int? {
        return avScanStatus
    }

    fun setAvScanStatus(avScanStatus: Int?) {
        this.avScanStatus = avScanStatus
    }

    /**
     * Compares nine fields with ==, where two nulls count as equal; because of the is check, an
     * instance of a subclass can equal a plain instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalFileAttachmentDto) return false

        if (attachmentId != other.attachmentId) return false
        if (fileName != other.fileName) return false
        if (fileSize != other.fileSize) return false
        if (downloadUrl != other.downloadUrl) return false
        if (primaryKey != other.primaryKey) return false
        if (storedFileName != other.storedFileName) return false
        if (localFilePath != other.localFilePath) return false
        if (lastAccessedTime != other.lastAccessedTime) return false
        if (isDownloadedOnce != other.isDownloadedOnce) return false

        return true
    }

    /**
     * Combines the same nine fields as equals, multiplying by 31 at each step, and a null field
     * adds 0. With every nullable field null and the flag false, the result stays 0 until the last
     * step, which gives 31 * 0 + 1237 = 1237.
     */
    override fun hashCode(): Int {
        var result = attachmentId.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + fileSize.hashCode()
        result = 31 * result + downloadUrl.hashCode()
        result = 31 * result + primaryKey.hashCode()
        result = 31 * result + storedFileName.hashCode()
        result = 31 * result + localFilePath.hashCode()
        result = 31 * result + lastAccessedTime.hashCode()
        result = 31 * result + isDownloadedOnce.hashCode()

        return result
    }
}
