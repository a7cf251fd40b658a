/*
 * Persists one download refresh update as a Realm row keyed by updateWorkId and presents it
 * through IUpdateDocumentDownloadOnRefreshRequest. The interface's id, primary key and tag map
 * onto uuid (held as text), updateWorkId and tagName, while updateTimeStamp is kept only as a
 * plain field. Project id and unique id are not stored: their getters return empty strings and
 * their setters discard the input.
 */
package com.oracle.aconex.data.documents.model.wroker

import android.text.TextUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * Realm entity for a download refresh update; the all-default parameters (with JvmOverloads, as
 * this is a secondary constructor) supply Realm's no-argument constructor.
 */
open class UpdateDocumentDownloadOnRefreshWorkerData : RealmObject, IUpdateDocumentDownloadOnRefreshRequest {

    @PrimaryKey
    var updateWorkId: String? = null
    var uniqueWorkName: String? = null
    var uuid: String? = null
    var tagName: String? = null
    /**
     * Stays -1 unless a timestamp is passed to the constructor or assigned later.
     */
    var updateTimeStamp: Long = -1L

    @JvmOverloads constructor(
        updateWorkId: String = "",
        uniqueWorkName: String = "",
        updateTimeStamp: Long = -1L,
        uuid: String = "",
        tagName: String = "",
    ) {
        this.updateWorkId = updateWorkId
        this.uniqueWorkName = uniqueWorkName
        this.updateTimeStamp = updateTimeStamp
        this.uuid = uuid
        this.tagName = tagName
    }

    /**
     * A null or empty uuid yields null; other text must be a well-formed UUID, or fromString
     * throws.
     */
    override fun getId(): UUID? {
        return if(TextUtils.isEmpty(uuid)) null else UUID.fromString(uuid)
    }

    override fun getPrimaryKey(): String? {
        return if(TextUtils.isEmpty(updateWorkId)) "" else updateWorkId
    }

    override fun getProjectId(): String {
        return ""
    }

    override fun getTag(): String? {
        return tagName
    }

    override fun getUniqueId(): String {
        return ""
    }

    /**
     * A null input throws NullPointerException through the !!.
     */
    override fun setId(uuid: UUID?) {
        this.uuid = uuid!!.toString()
    }

    override fun setPrimaryKey(primaryKey: String?) {
        this.updateWorkId = primaryKey
    }

    override fun setProjectId(primaryKey: String?) {
        // Do Nothing
    }

    override fun setTag(tag: String?) {
        this.tagName = tag
    }

    override fun setUniqueId(uniqueId: String?) {
        // Do Nothing
    }

}
