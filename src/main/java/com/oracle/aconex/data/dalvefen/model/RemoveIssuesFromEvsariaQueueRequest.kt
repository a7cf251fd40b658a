/*
 * Describes one queued request to remove issues from an Evsaria, stored in Realm and exposed
 * through the queue and Evsaria id interfaces. The unique id is the primary key itself. So
 * evsaRiaId and typeVal must be set, createPrimaryKey called, and its result passed to
 * setPrimaryKey before either key is read.
 */
package com.oracle.aconex.data.dalvefen.model

import io.realm.annotations.PrimaryKey

import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import io.realm.RealmList
import io.realm.RealmObject
import app.evsaria.EvsariaIdRequest
import java.util.UUID

open class RemoveIssuesFromEvsariaQueueRequest : 
    RealmObject(), EvsariaIdRequest, IAconexQueueRequest {

    private var workId:String? = null

    override fun getId(): UUID? {
            // The work id is kept as a string, and an empty or null value reads back as null. A
            // malformed string makes UUID.fromString throw.
            return if (workId.isNullOrEmpty()) null else UUID.fromString(workId);
        }
    override fun setId(value: UUID) {
            this.workId = value.toString()
        }

    private var evsaRiaId: String = ""
    fun getEvsariaId(): String {
        return this.evsaRiaId
    }

    override fun setEvsariaId(evsariaId: String) {
        this.evsaRiaId = evsariaId
    }

    override fun getUniqueId(): String {
            // Reading this before setPrimaryKey has run throws, because primaryKey is lateinit.
            return this.primaryKey
        }
    override fun setUniqueId(value: String) {
            // Derived from the primary key; assignments are ignored.
        }

    private var tagVal:String? = null
    override fun getTag(): String? {
            return this.tagVal
        }
    override fun setTag(value: String) {
            this.tagVal = value
        }

    var typeVal:String? = null
    /**
     * A non-null view of typeVal, where null reads as an empty string.
     */
    val type:String
        get() {
            return this.typeVal ?: ""
        }

    private var projectId:String? = null
    override fun getProjectId(): String {
            // An unset project id reads as an empty string, not null.
            return projectId ?: ""
        }
    override fun setProjectId(value: String) {
            projectId = value
        }

    @PrimaryKey
    private lateinit var primaryKey:String
    override fun getPrimaryKey(): String = primaryKey
    override fun setPrimaryKey(value: String) {
        primaryKey = value
    }

    /**
     * Throws unless evsaRiaId and typeVal are both non-empty. The suffix is random, so every
     * call gives a new key, e.g. "42----T---<uuid>".
     */
    fun createPrimaryKey(): String {
        val uniqueId = CommonUtils.getRandomUUIDInLowerCase()
        if (evsaRiaId.isNotEmpty() && (typeVal?.isNotEmpty() == true)) {
            return "$evsaRiaId----$typeVal---$uniqueId"
        } else throw Exception("evsariaId or requestType is Empty")
    }

    /**
     * Issue ids carried by the request, null until assigned.
     */
    var issueIds: RealmList<String>? = null
}
