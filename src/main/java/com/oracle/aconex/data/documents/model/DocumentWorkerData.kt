/*
 * Keeps the ids, project and tag of one queued document request behind the IDocumentQueueRequest
 * accessors. The id UUID is stored as a string and parsed again on each read. Missing values come
 * back as an empty string, or -1 for the document type.
 */
package com.oracle.aconex.data.documents.model

import android.text.TextUtils
import kotlin.NotImplementedError
import java.util.UUID

open class DocumentWorkerData(
    private var uuid: String = "",
    private var tagName:String = "",
    private var pid:String = "",
    private var projectIdVal : String? = "",
    val originalDocId : String = "",
    private var docTypeId: Long? = null,
) : IDocumentQueueRequest {

    override fun setId(value: java.util.UUID) { uuid = value.toString() }
    /**
     * setId must run first, because parsing the empty default uuid makes UUID.fromString throw
     * IllegalArgumentException.
     */
    override fun getId(): java.util.UUID = java.util.UUID.fromString(uuid)

    override fun setPrimaryKey(value: String) { pid = value }
    override fun getPrimaryKey(): String = when(TextUtils.isEmpty(pid)){
            true ->""
            else -> pid
        }

    // Unique ids are not supported for worker data.
    override fun setUniqueId(value: String) {
            throw NotImplementedError()
        }
    override fun getUniqueId(): String {
            throw NotImplementedError()
        }

    override fun setProjectId(value: String) { projectIdVal = value }
    override fun getProjectId(): String = projectIdVal ?: ""

    override fun setTag(value: String) { tagName = value }
    override fun getTag(): String = tagName

    /**
     * Gives -1L when no document type id was supplied.
     */
    fun getDocTypeId () = docTypeId ?: -1L
}
