/*
 * Mutable holder for one comment: client id, author, capture time, text, its events, participant
 * and sync status, which starts as SYNCED. Equality and hashing use only capturedAt and content,
 * so identical text captured at the same moment compares equal even with different authors or ids.
 */
package com.oracle.aconex.domain.issues.issuesmodel.comments

import com.oracle.aconex.data.utils.queue.SyncStatus

import java.util.ArrayList
import java.util.Date

import app.issues.dto.UserDto

class CommentDTO {
    var clientCommentId: String? = null
    var author: UserDto? = null
    var capturedAt: Date? = null
    var content: String? = null
    // An array of events for this comment
    var events: ArrayList<EventDTO>? = null
    var participantId: String? = null
    var syncStatus: Int? = SyncStatus.SYNCED.status

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means a subclass instance never equals a CommentDTO.
        if (javaClass != other?.javaClass) return false

        other as CommentDTO

        if (capturedAt != other.capturedAt) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash draws on the same two fields as equals; nulls contribute 0.
        var result = capturedAt?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommentDTO(clientCommentId=$clientCommentId, author=$author, capturedAt=$capturedAt, " +
                "content=$content, events=$events, participantId=$participantId, syncStatus=$syncStatus)"
    }

}
