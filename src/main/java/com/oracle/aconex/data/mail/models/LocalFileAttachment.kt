package com.oracle.aconex.data.mail.models

import io.realm.RealmObject
import r6.c_2

open class LocalFileAttachment(

    @c_2("attachmentId")
    var attachmentId: String? = null,

    @c_2("fileName")
    var fileName: String? = null,

    @c_2("fileSize")
    var fileSize: Long? = null,

    @c_2("downloadUrl")
    var downloadUrl: String? = null,
    var projectId: String? = null,
    var mailId: String? = null,
    var primaryKey: String? = null,
    var storedFileName: String? = null,
    var localFilePath: String? = null,
    var lastAccessedTime: Long? = null,
    var isDownloadedOnce: Boolean = false,
    var avScanStatus: Int? = null,
) : RealmObject() {

    /**
     * Gives one key per attachment within a mail and project, e.g. "P1----M2----A3". A null part
     * becomes the text "null".
     */
    fun setPrimaryKey(projectId: String?, mailId: String?) {
        this.primaryKey = projectId + "----" + mailId + "----" + attachmentId
    }
}
