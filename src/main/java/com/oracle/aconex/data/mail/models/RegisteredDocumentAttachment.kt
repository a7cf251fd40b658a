package com.oracle.aconex.data.mail.models

import io.realm.RealmObject
import serialization.FieldAlias

open class RegisteredDocumentAttachment(
    @FieldAlias("confidential") var confidential: Boolean? = null,
    @FieldAlias("documentNo") var documentNo: String? = null,
    @FieldAlias("documentId") var documentId: String? = null,
    @FieldAlias("downloadUrl") var downloadUrl: String? = null,
    @FieldAlias("fileName") var fileName: String? = null,
    @FieldAlias("fileSize") var fileSize: Long? = null,
    @FieldAlias("revision") var revision: String? = null,
    @FieldAlias("revisionDate") var revisionDate: String? = null,
    @FieldAlias("status") var status: String? = null,
    @FieldAlias("title") var title: String? = null,
    @FieldAlias("attachmentId") var attachmentId: String? = null,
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
     * The key uses this object's documentId, so set documentId before calling. The arguments only
     * feed the key and are not stored in projectId or mailId.
     */
    fun setPrimaryKey(projectId: String?, mailId: String?) {
        // A null part is written as "null": projectId "p1", mailId "m2" and no documentId give
        // "p1----m2----null".
        this.primaryKey = "$projectId----$mailId----$documentId"
    }
}
