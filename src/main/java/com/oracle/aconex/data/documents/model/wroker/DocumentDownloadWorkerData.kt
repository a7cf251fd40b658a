/*
 * Persists one queued document-download request as a Realm row keyed by dID and presents it
 * through IDocumentDownloadQueueRequest. The interface's id, primary key and tag map onto uuid
 * (held as text), dID and tagName. Project id and unique id are not stored, so their getters
 * return empty strings and their setters discard the input.
 */
package com.oracle.aconex.data.documents.model.wroker

import android.text.TextUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * Realm entity for a queued document download; the constructor's overloads (every parameter
 * defaulted) give Realm the no-argument constructor it needs.
 */
open class DocumentDownloadWorkerData: RealmObject, IDocumentDownloadQueueRequest {

    @PrimaryKey
    var dID: String? = null
    var documentId: String? = null
    var uniqueWorkName: String? = null
    var uuid: String? = null
    var tagName: String? = null

    @JvmOverloads
    constructor(
        dID: String = "",
        documentId: String = "",
        uniqueWorkName: String = "",
        uuid: String = "",
        tagName: String = "",
    ) {
        this.dID = dID
        this.documentId = documentId
        this.uniqueWorkName = uniqueWorkName
        this.uuid = uuid
        this.tagName = tagName
    }

    /**
     * A null or empty uuid yields null; any other text must parse, since UUID.fromString throws
     * IllegalArgumentException on malformed input.
     */
    override fun getId(): UUID? {
        return if(TextUtils.isEmpty(uuid)) null else UUID.fromString(uuid)
    }

    /**
     * A null dID comes back as an empty string.
     */
    override fun getPrimaryKey(): String? {
        return if(TextUtils.isEmpty(dID)) "" else dID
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
     * Requires non-null input; the !! throws NullPointerException for null.
     */
    override fun setId(uuid: UUID?) {
        this.uuid = uuid!!.toString()
    }

    override fun setPrimaryKey(primaryKey: String?) {
        this.dID = primaryKey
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
