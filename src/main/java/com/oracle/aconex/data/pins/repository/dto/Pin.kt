/*
 * Represents a pin at x/y coordinates on an entity, linked to an issue record and kept in Realm
 * with a sync status. pinToUpload builds upload JSON from a copy made by clonePin, strips
 * local-only fields and swaps in the issue's own upload form. isNotSameAs decides whether a stored
 * pin needs refreshing.
 */
package com.oracle.aconex.data.pins.repository.dto

import io.realm.annotations.PrimaryKey

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.RealmObject

open class Pin() : RealmObject() {

    @Expose
    @SerializedName("id")
    var id: Int? = null

    var projectId: String? = null

    @PrimaryKey
    @Expose
    @SerializedName("pinId")
    var pinId: String? = null

    @Expose
    @SerializedName("entityId")
    var entityId: String? = null

    @Expose
    @SerializedName("x")
    var x: Float? = null

    @Expose
    @SerializedName("y")
    var y: Float? = null

    @Expose
    @SerializedName("recordId")
    var recordId: String? = null

    @Expose
    @SerializedName("originalPinAsJson")
    var originalPinAsJson: String? = null

    @Expose
    @SerializedName("record")
    var record: Issue? = null

    @Expose
    @SerializedName("recordType")
    var recordType: String? = null

    @Expose
    @SerializedName("entityType")
    var entityType: String? = null

    @Expose
    @SerializedName("entityVersionId")
    var entityVersionId: String? = null

    var errorMessage: String? = null

    var syncStatus: Int? = SyncStatus.SYNCED.status

    var isNewPin: Boolean? = null

    /**
     * Every constructed Pin starts as SYNCED; clonePin then overwrites this with the source pin's
     * status.
     */
    init {
        syncStatus = SyncStatus.SYNCED.status
    }

    val pinToUpload: JsonObject
        get() {
            val interceptedPin = clonePin()
            val jsonObject =
                GsonParser.getInstance().gsonNullSerializer.toJsonTree(interceptedPin) as JsonObject
            // strip local-only fields before upload
            jsonObject.remove("originalPinAsJson")
            jsonObject.remove("projectId")
            interceptedPin.pinId?.let {
                // Only a pinId containing a dash causes id, recordId and pinId to be dropped; a
                // null pinId or one without a dash keeps all three in the JSON.
                if (!it.contains("-")) {
                    // do nothing
                } else {
                    jsonObject.remove("id")
                    jsonObject.remove("recordId")
                    jsonObject.remove("pinId")
                }
            }
            jsonObject.remove("errorMessage")
            jsonObject.remove("syncStatus")
            // Throws if record is null, so a pin must carry an issue before upload; the serialized
            // record entry is replaced by the issue's upload JSON.
            val interceptedIssue = record!!.getIssueToUpload()
            jsonObject.remove("record")
            jsonObject.add("record", interceptedIssue)
            return jsonObject
        }

    /**
     * Copies every field into a new Pin, with the issue cloned through cloneIssue, so pinToUpload
     * serializes that copy instead of this object.
     */
    private fun clonePin(): Pin {
        val interceptedPin = Pin()
        interceptedPin.id = id
        interceptedPin.pinId = pinId
        interceptedPin.entityId = entityId
        interceptedPin.x = x
        interceptedPin.y = y
        interceptedPin.recordId = recordId
        interceptedPin.originalPinAsJson = originalPinAsJson
        interceptedPin.record = record?.cloneIssue()
        interceptedPin.recordType = recordType
        interceptedPin.entityType = entityType
        interceptedPin.entityVersionId = entityVersionId
        interceptedPin.errorMessage = errorMessage
        interceptedPin.syncStatus = syncStatus
        interceptedPin.isNewPin = isNewPin
        return interceptedPin
    }


    /**
     * Returns false for a null argument. Otherwise returns true if this pin's record differs from
     * the other's, checked only when this record is non-null, or if either coordinate differs. Two
     * nulls count as equal, so x=1.5 against x=null gives true.
     */
    fun isNotSameAs(it: Pin?): Boolean {
        if (it == null) return false
        var shouldRefreshPin = false
        if (record != null && record!!.isNotSame(it.record)) {
            shouldRefreshPin = true
        }

        if (x == null) {
            if (it.x != null) shouldRefreshPin = true
        } else if (it.x == null || x != it.x) {
            shouldRefreshPin = true
        }

        if (y == null) {
            if (it.y != null) shouldRefreshPin = true
        } else if (it.y == null || y != it.y) {
            shouldRefreshPin = true
        }
        return shouldRefreshPin
    }
}
