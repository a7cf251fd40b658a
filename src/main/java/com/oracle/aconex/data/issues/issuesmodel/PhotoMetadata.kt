/*
 * Carries a local photo's path together with its optional sync status, file name, type, comment
 * and size.
 */
package com.oracle.aconex.data.issues.issuesmodel

import com.oracle.aconex.data.utils.queue.SyncStatus

data class PhotoMetadata(
    val path: String,
    var status: SyncStatus? = null,
    var fileName: String? = null,
    var type : String? = null,
    var comment : String? = null,
    var filesize : Long? = null
)
