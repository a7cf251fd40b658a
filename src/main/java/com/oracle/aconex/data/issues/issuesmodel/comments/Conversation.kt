/*
 * Models one participant's comment thread as a Realm object filled by Gson, with flags for whether
 * it is active and accepts new comments, plus a count. Two conversations are equal when both their
 * participant and their comment lists are equal. hashCode uses the participant alone, which stays
 * consistent because equal objects share a participant.
 */
package com.oracle.aconex.data.issues.issuesmodel.comments

import account.model.Organization
import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Conversation object having a list of comments
 */
open class Conversation : RealmObject() {
    @SerializedName("active")
    var active: Boolean? = null
    @SerializedName("canAddComments")
    var canAddComments: Boolean? = null
    @SerializedName("comments")
    var comments: RealmList<Comment>? = null
    @SerializedName("count")
    var count: Int? = null
    @SerializedName("participant")
    var participant: Organization? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so only instances of exactly the same class can be equal.
        if (javaClass != other?.javaClass) return false

        other as Conversation

        if (participant != other.participant) return false
        return comments == other.comments
    }

    override fun hashCode(): Int {
        // A null participant hashes to 0 through Kotlin's nullable hashCode.
        return participant.hashCode()
    }

    override fun toString(): String {
        return "Conversation(active=$active, canAddComments=$canAddComments, comments=$comments, " +
                "count=$count, participant=$participant)"
    }
}
