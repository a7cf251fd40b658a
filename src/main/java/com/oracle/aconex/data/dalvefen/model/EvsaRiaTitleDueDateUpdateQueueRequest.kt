/*
 * A Realm-stored queue request that carries a title, due date and organisation change for one
 * evsaria item. It follows the same key, project, tag and id rules as the status request. The
 * evsaria id and typeVal must be non-empty before createPrimaryKey builds the key from them.
 * toOrgs and removeOrgs hold the organisations to add and remove, and workId holds the UUID as
 * text.
 */
package com.oracle.aconex.data.dalvefen.model

import io.realm.annotations.PrimaryKey

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import io.realm.RealmList
import io.realm.RealmObject
import app.evsaria.EvsariaIdRequest
import java.util.UUID

open class EvsaRiaTitleDueDateUpdateQueueRequest  : RealmObject(), IAconexQueueRequest,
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
     * A project id that was never set is returned as an empty string.
     */
    override fun getProjectId(): String = projectId ?: ""

    override fun setProjectId(projectId: String) {
        this.projectId = projectId
    }

    var status: String? = null
    private var tagVal: String? = null
    var title: String? = null
    var typeVal: String? = null
    var workId: String? = null

    /**
     * The due date is kept as plain text; this class does not parse or check its format.
     */
    var dueDate: String? = null


    /**
     * Both lists stay null until a caller assigns them, so readers must handle null as well as
     * empty.
     */
    var toOrgs: RealmList<String>? = null
    var removeOrgs: RealmList<String>? = null

    // The primary key doubles as the unique id, so assigning it has no effect
    override fun getUniqueId(): String = primaryKey

    override fun setUniqueId(id: String) {}

    override fun getTag(): String? = tagVal

    override fun setTag(tag: String) {
        tagVal = tag
    }

    open fun getType() : String {
        var retType = typeVal ?: ""
        return retType
    }

    init {

        // Starts empty, so createPrimaryKey throws until setEvsariaId supplies a value.
        evsaRiaId = ""

    }

    /**
     * With evsaRiaId "7" and typeVal "title" the key is "7----title", so two requests with the
     * same id and type get the same key.
     */
    fun createPrimaryKey() : String {
       if(evsaRiaId.isNullOrEmpty() || typeVal.isNullOrEmpty()) throw Exception("evsariaId or requestType is Empty")
        return "$evsaRiaId----$typeVal"
    }

   /**
    * Returns null for a missing or empty workId; text that is not a valid UUID makes
    * UUID.fromString throw.
    */
   override  fun getId(): UUID?
   {
        return when {
            workId.isNullOrEmpty() -> null
            else ->
                UUID.fromString(workId)
        }
    }

   override fun setId(id : UUID) {
        workId = id.toString()
    }

    open fun getEvsariaId(): String = evsaRiaId

    override fun setEvsariaId(id: String) {
        evsaRiaId = id
    }


}
