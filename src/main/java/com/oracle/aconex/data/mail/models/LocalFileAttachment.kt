/*
 * Realm record of a mail attachment. Gson fills the server metadata and download URL, while the
 * other fields track the project, mail, local copy, access time, download state and scan status.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class LocalFileAttachment(

    @SerializedName("attachmentId")
    var attachmentId: String? = null,

    @SerializedName("fileName")
    var fileName: String? = null,

    @SerializedName("fileSize")
    var fileSize: Long? = null,

    @SerializedName("downloadUrl")
    var downloadUrl: String? = null,
    var projectId: String? = null,
    var mailId: String? = null,
    @PrimaryKey
    var primaryKey: String? = null,
    var storedFileName: String? = null,
    var localFilePath: String? = null,
    var lastAccessedTime: Long? = null,
    var isDownloadedOnce: Boolean = false,
    var avScanStatus: Int? = null,
) : RealmObject() {

    /**
     * Joins the project, mail and attachment ids, so "p1", "m1" and "a7" give "p1----m1----a7".
     * attachmentId must be set first, and the projectId and mailId fields are left unchanged.
     */
    fun setPrimaryKey(projectId: String?, mailId: String?) {
        this.primaryKey = projectId + "----" + mailId + "----" + attachmentId
    }
}
