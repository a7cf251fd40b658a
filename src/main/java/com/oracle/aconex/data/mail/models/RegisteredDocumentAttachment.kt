/*
 * Realm-stored record for a registered document attached to a mail. Gson fills the annotated
 * fields from JSON. The unannotated fields hold local context: the owning project and mail, the
 * stored file name and path, last access time, the downloaded-once flag and the scan status.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class RegisteredDocumentAttachment(
    @SerializedName("confidential") var confidential: Boolean? = null,
    @SerializedName("documentNo") var documentNo: String? = null,
    @SerializedName("documentId") var documentId: String? = null,
    @SerializedName("downloadUrl") var downloadUrl: String? = null,
    @SerializedName("fileName") var fileName: String? = null,
    @SerializedName("fileSize") var fileSize: Long? = null,
    @SerializedName("revision") var revision: String? = null,
    @SerializedName("revisionDate") var revisionDate: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("attachmentId") var attachmentId: String? = null,
    @PrimaryKey
    var primaryKey: String? = null,
    var projectId: String? = null,
    var mailId: String? = null,
    var storedFileName: String? = null,
    var localFilePath: String? = null,
    var lastAccessedTime: Long? = null,
    var isDownloadedOnce: Boolean = false,
    var avScanStatus: Int? = null
) : RealmObject() {

    /**
     * Builds the key from the two arguments plus documentId, so documentId must be set first. A
     * null part becomes the text null, so p1, m2 and d3 give p1----m2----d3. The projectId and
     * mailId fields are left unchanged.
     */
    fun setPrimaryKey(projectId: String?, mailId: String?) {
        this.primaryKey = "$projectId----$mailId----$documentId"
    }
}
