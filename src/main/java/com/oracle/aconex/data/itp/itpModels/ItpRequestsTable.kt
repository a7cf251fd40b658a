package com.oracle.aconex.data.itp.itpModels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** The queued attachment uploads of one ITP: device files and project documents. */
open class ItpRequestsTable : RealmObject() {

    var itpId: String? = null

    @PrimaryKey
    var primaryKey: String? = null

    var fileAttachmentRequests: RealmList<ItpFileAttachmentUploadRequest>? = RealmList()

    var docAttachmentRequests: RealmList<ItpDocAttachmentUploadRequest>? = RealmList()
}
