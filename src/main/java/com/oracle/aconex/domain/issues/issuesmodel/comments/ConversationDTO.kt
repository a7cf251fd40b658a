/*
 * Mutable holder for one participant organization's conversation: activity and add-comment flags,
 * its comment list and a count. Identity rests only on participant, so two conversations with the
 * same participant compare equal whatever their comments.
 */
package com.oracle.aconex.domain.issues.issuesmodel.comments

import java.util.ArrayList

import app.issues.dto.OrganizationDto

class ConversationDTO {
    var active: Boolean? = null
    var canAddComments: Boolean? = null
    // All the comments in this conversation
    var comments: ArrayList<CommentDTO>? = null
    var count: Int? = null
    var participant: OrganizationDto? = null

    /**
     * Defaults to false and is left out of equals, hashCode and toString.
     */
    var isLocalConversation: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ConversationDTO
        if (participant != other.participant) return false
        return true
    }

    override fun hashCode(): Int {
        // A null participant hashes to 0, and two such conversations are equal.
        return participant?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ConversationDTO(active=$active, canAddComments=$canAddComments, comments=$comments, " +
                "count=$count, participant=$participant)"
    }

}
