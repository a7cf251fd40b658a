/*
 * Persists a queued model work request in Realm under the pid key and exposes it through
 * IModelQueueRequest. The UUID is kept as a string and parsed on read. Project and unique ids are
 * not stored, so their getters return empty and their setters drop the value.
 */
package com.oracle.aconex.data.models.model

import io.realm.annotations.PrimaryKey

import android.text.TextUtils
import io.realm.RealmObject
import java.util.UUID

open class ModelWorkerData(
    @PrimaryKey
    var pid: String = "",
    var modelID: Int = 0,
    var uniqueWorkName: String = "",
    var uuid: String = "",
    var isAutoModelRevisionUpdate: Boolean = false,
    var tagName: String = ""
) : RealmObject(), IModelQueueRequest {
    override fun getId(): UUID? {
        // An empty uuid returns null instead of reaching UUID.fromString, which throws on
        // malformed text.
        return if(TextUtils.isEmpty(uuid))
            null
        else
        UUID.fromString(uuid)
    }

    override fun setId(value: UUID) {
        uuid = value.toString()
    }

    override fun getProjectId(): String {
        return ""
    }

    override fun setProjectId(value: String) {
        // Project ID is not stored
    }

    override fun getTag(): String {
        return tagName
    }

    override fun setTag(tagName: String) {
        this.tagName = tagName
    }

    override fun getUniqueId(): String {
        return ""
    }

    override fun setUniqueId(uniqueName: String) {
        // Unique ID is not stored
    }

    override fun getPrimaryKey(): String {
        return if (TextUtils.isEmpty(pid))
            ""
        else
            pid
    }

    override fun setPrimaryKey(id: String) {
        pid = id
    }
}
