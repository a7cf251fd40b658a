/*
 * Realm-stored request record with four nullable ids, all defaulting to null so Realm can still
 * create instances without arguments.
 */
package com.oracle.aconex.data.issues.issuesmodel

import io.realm.RealmObject

open class AttachmentUpdateRequestDto(
    projectId: String? = null,
    areaId: String? = null,
    issueId: String? = null,
    attachmentId: String? = null
) : RealmObject() {
    var projectId: String? = projectId
    var areaId: String? = areaId
    var issueId: String? = issueId
    var attachmentId: String? = attachmentId
}
