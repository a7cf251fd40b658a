/*
 * Groups an issue's comment conversations with the issue id and the list of participating
 * organizations. All three fields start null and are set only through the setters, which store the
 * caller's lists as given.
 */
package com.oracle.aconex.domain.issues.issuesmodel.comments;

import java.util.ArrayList;

import app.issues.dto.OrganizationDto;

public final class CommentsDTO {
    /**
     * Stays null until setConversations is called, so readers must check before iterating.
     */
    private ArrayList<ConversationDTO> conversations;
    private String issueId;
    private ArrayList<OrganizationDto> participants;

    public final ArrayList<ConversationDTO> getConversations() {
        return this.conversations;
    }

    public final String getIssueId() {
        return this.issueId;
    }

    public final ArrayList<OrganizationDto> getParticipants() {
        return this.participants;
    }

    public final void setConversations(ArrayList<ConversationDTO> conversations) {
        this.conversations = conversations;
    }

    public final void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public final void setParticipants(ArrayList<OrganizationDto> participants) {
        this.participants = participants;
    }
}
