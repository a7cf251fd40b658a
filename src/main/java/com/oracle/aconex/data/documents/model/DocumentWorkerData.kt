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

    /**
     * The getter throws IllegalArgumentException while uuid still holds its empty default, so set
     * id before reading it.
     */
    override var id: java.util.UUID
        set(value) { uuid = value.toString() }
        get() = java.util.UUID.fromString(uuid)

    override var primaryKey: String
        set(value) { pid = value }
        get() = when(TextUtils.isEmpty(pid)){
            true ->""
            else -> pid
        }

    // Unique ids are not supported for worker data.
    override var uniqueId: String
        set(value) {
            throw NotImplementedError(null)
        }
        get() {
            throw NotImplementedError(null)
        }

    /**
     * A null project id reads back as an empty string.
     */
    override var projectId: String
        set(value) { projectIdVal = value }
        get() = projectIdVal ?: ""

    override var tag: String
        set(value) { tagName = value }
        get() = tagName

    /**
     * A null docTypeId reads as -1.
     */
    fun getDocTypeId () = docTypeId ?: -1L
}
