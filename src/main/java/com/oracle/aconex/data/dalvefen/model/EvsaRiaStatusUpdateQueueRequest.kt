/*
 * A Realm-stored queue request that carries a status change for one evsaria item. It serves both
 * the queue interface (key, project, tag, unique id, UUID id) and the evsaria id interface. The
 * evsaria id and typeVal must be set before createPrimaryKey is called, and its result can then be
 * passed to setPrimaryKey. The work id is stored as text and read back as a UUID.
 */
package com.oracle.aconex.data.dalvefen.model

import io.realm.annotations.PrimaryKey

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import io.realm.RealmObject
import app.evsaria.EvsariaIdRequest
import java.util.UUID

open class EvsaRiaStatusUpdateQueueRequest  : RealmObject(), IAconexQueueRequest,
    EvsariaIdRequest {

    @PrimaryKey
    private lateinit var primaryKey: String

    private var evsaRiaId: String

    private var projectId: String? = null

    override fun getPrimaryKey(): String = primaryKey

    override fun setPrimaryKey(id: String) {
        primaryKey = id
    }

    /**
     * A project id that was never set is returned as an empty string, not null.
     */
    override fun getProjectId(): String = projectId ?: ""

    override fun setProjectId(projectId: String) {
        this.projectId = projectId
    }

    var status: String? = null
    private var tagVal: String? = null

    var typeVal: String? = null

    var workId: String? = null

    // The primary key doubles as the unique id, so assigning it has no effect
    override fun getUniqueId(): String = primaryKey

    override fun setUniqueId(id: String) {}

    override fun getTag(): String? = tagVal

    override fun setTag(tag: String) {
        tagVal = tag
    }

    init {

        // The field is non-null with no initializer, so it starts as empty, and createPrimaryKey
        // throws until setEvsariaId supplies a non-empty value.
        evsaRiaId = ""

    }

    /**
     * A null or empty workId gives null; any other text must be in UUID form or UUID.fromString
     * throws IllegalArgumentException.
     */
    override fun getId(): UUID? = when {
        workId.isNullOrEmpty() -> null
        else ->
            UUID.fromString(workId)

    }

   override  fun setId(id : UUID) {
        // The UUID is stored in its text form so that getId can parse it back.
        workId = id.toString()
    }

    open fun getEvsariaId(): String = evsaRiaId

    override fun setEvsariaId(id: String) {
        evsaRiaId = id
    }

    /**
     * A null typeVal is returned as an empty string.
     */
    open fun getType() : String {
        var retType = typeVal ?: ""
        return retType
    }

    fun createPrimaryKey() : String {
        // Throws unless both parts are non-empty. With evsaRiaId "42" and typeVal "status" the
        // key is "42----status", so requests sharing both values share a key.
        if(evsaRiaId.isNullOrEmpty() || typeVal.isNullOrEmpty()) throw Exception("evsariaId or requestType is Empty")
        return "$evsaRiaId----$typeVal"
    }
}
