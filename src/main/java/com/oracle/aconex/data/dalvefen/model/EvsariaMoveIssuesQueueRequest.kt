/*
 * Holds one move-issues request as a Realm record that the queue interfaces read and write.
 * createPrimaryKey only builds a key from the evsaria id and the type, so setEvsariaId and
 * setTypeVal must run first. The key is stored only when the caller passes it to setPrimaryKey.
 * The work id is kept as a string and parsed back into a UUID when read.
 */
package com.oracle.aconex.data.dalvefen.model

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest

import app.evsaria.EvsariaIdRequest

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

open class EvsariaMoveIssuesQueueRequest: RealmObject(), EvsariaIdRequest, IAconexQueueRequest {
    @PrimaryKey
    private lateinit var primaryKey: String
    private var evsaRiaId: String = ""
    private var typeVal: String? = null
    private var workId: String? = null
    private var tagVal: String? = null
    private var destination: EvsariaDestination? = null
    private var source: EvsariaSource? = null

    private var projectId: String? = null

    // Key is "<evsaria id>----<request type>"; both parts must be present.
    fun createPrimaryKey(): String {
        if (evsaRiaId.isNotEmpty() && !typeVal.isNullOrEmpty()) {
            // For example, evsaria id "a1" and type "move" give "a1----move".
            return "$evsaRiaId----$typeVal"
        }
        // Thrown when the evsaria id is empty or the type is null or empty, so both must be set
        // first.
        throw Exception("evsariaId or requestType is Empty")
    }

    override fun getId(): UUID? {
        // A null or empty work id reads as no id; any other value must be a valid UUID string.
        if (workId.isNullOrEmpty()) return null
        return UUID.fromString(workId)
    }

    override fun getPrimaryKey(): String = primaryKey

    /**
     * A missing project id reads as an empty string.
     */
    override fun getProjectId(): String = projectId ?: ""

    fun getEvsariaId(): String? = evsaRiaId

    override fun getTag(): String? = tagVal

    /**
     * Unlike getTypeVal, this turns a null type into an empty string.
     */
    fun getType(): String = typeVal ?: ""

    /**
     * The unique id is the primary key itself.
     */
    override fun getUniqueId() = primaryKey

    fun setDestination(value: EvsariaDestination?) {
        destination = value
    }
    fun getDestination() = destination

    fun setSource(value: EvsariaSource?) {
        source = value
    }
    fun getSource() = source

    fun setTypeVal(value: String?) {
        typeVal = value
    }
    fun getTypeVal() = typeVal

    override fun setId(uuid: UUID) {
        workId = uuid.toString()
    }

    override fun setPrimaryKey(s: String) {
        primaryKey = s
    }

    override fun setProjectId(s: String) {
        projectId = s
    }

    override fun setEvsariaId(s: String) {
        evsaRiaId = s
    }

    override fun setTag(s: String) {
        tagVal = s
    }

    override fun setUniqueId(s: String) {
    }
}
