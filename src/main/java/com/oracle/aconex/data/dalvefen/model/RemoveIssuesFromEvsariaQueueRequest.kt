package com.oracle.aconex.data.dalvefen.model

import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import io.realm.RealmList
import io.realm.RealmObject
import app.evsaria.EvsariaIdRequest
import java.util.UUID

open class RemoveIssuesFromEvsariaQueueRequest : 
    RealmObject(), EvsariaIdRequest, IAconexQueueRequest {

    private var workId:String? = null

    /**
     * The UUID is stored as text in workId; a null or empty workId reads back as null.
     */
    override var id:UUID?
        get() {
            return if (workId.isNullOrEmpty()) null else UUID.fromString(workId);
        }
        set(value) {
            this.workId = value.toString()
        }

    private var evsaRiaId: String = ""
    override fun getEvsariaId(): String {
        return this.evsaRiaId
    }

    override fun setEvsariaId(evsariaId: String) {
        this.evsaRiaId = evsariaId
    }

    /**
     * Reading this before primaryKey is assigned throws, because primaryKey is lateinit.
     */
    override var uniqueId:String
        get() {
            return this.primaryKey
        }
        set(value) {
            // Derived from the primary key; assignments are ignored.
        }

    private var tagVal:String? = null
    override var tag:String?
        get() {
            return this.tagVal
        }
        set(value) {
            this.tagVal = value
        }

    var typeVal:String? = null
    override val type:String
        get() {
            return this.typeVal ?: ""
        }

    /**
     * A null projectId reads as an empty string.
     */
    override var projectId:String? = null
        get() {
            return field ?: ""
        }
        set(value) {
            field = value
        }

    override lateinit var primaryKey:String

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

    var issueIds: RealmList<String>? = null
}
