package com.oracle.aconex.data.issues.issuesmodel.comments

import app.user.User
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date
import serialization.FieldAlias

/**
 * Equality and hashing use only clientCommentId, capturedAt and content. Author, events, status,
 * participantId and syncStatus never affect them.
 */
open class Comment : RealmObject() {

    @FieldAlias("id")
    var clientCommentId: String? = null

    @FieldAlias("author")
    var author: User? = null

    @FieldAlias("capturedAt")
    var capturedAt: Date? = null

    @FieldAlias("clientCapturedAt")
    var clientCapturedAt: Date? = null

    @FieldAlias("content")
    var content: String? = null

    @FieldAlias("events")
    var events: RealmList<Event>? = null

    @FieldAlias("status")
    var status: Int? = null

    @FieldAlias("participantId")
    var participantId: String? = null

    /**
     * This field has no FieldAlias, unlike the other fields. It defaults to SYNCED, so a new
     * Comment counts as synced until its status is set otherwise.
     */
    var syncStatus: Int? = SyncStatus.SYNCED.status

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Comment) {
            return false
        }
        val otherComment = other

        if (clientCommentId != otherComment.clientCommentId) {
            return false
        }
        if (capturedAt != otherComment.capturedAt) {
            return false
        }
        if (capturedAt != otherComment.capturedAt &&
                capturedAt != otherComment.clientCapturedAt &&
                clientCapturedAt != otherComment.capturedAt &&
                clientCapturedAt != otherComment.clientCapturedAt) {
            return false
        }

        if (content != otherComment.content) {
            return false
        }

        return true
    }

    /**
     * This hashes the same fields that equals requires to match. Equal comments therefore always
     * share a hash.
     */
    override fun hashCode(): Int {
        var result = clientCommentId?.hashCode() ?: 0
        result = 31 * result + (capturedAt?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Comment(clientCommentId=$clientCommentId, author=$author, capturedAt=$capturedAt, " +
                "clientCapturedAt=$clientCapturedAt, content=$content, events=$events, status=$status, " +
                "participantId=$participantId, syncStatus=$syncStatus)"
    }
}
