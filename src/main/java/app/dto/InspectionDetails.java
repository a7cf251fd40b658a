/*
 * Immutable snapshot of one inspection's details: its identity, revision, project, status, people,
 * description, attachments, comments and tags. Every field is set once by the long constructor.
 * That constructor assigns the two ArrayList arguments to attachments and comments, and the List
 * to tags, directly rather than copying them. As a result, later changes to those lists by the
 * caller show through this object.
 */
package app.dto;

import com.oracle.aconex.data.projects.model.InspectionProject;

import app.issues.dto.OrganizationDto;
import app.scp.selection.TaggedValue;
import app.model2.TaskDetail;

import java.util.ArrayList;
import java.util.List;

public final class InspectionDetails {

    public final String reference;
    public final String title;
    public final Integer revision;
    public final InspectionProject project;
    public final OrganizationDto status;
    public final TaggedValue owner;
    public final CodeLabel creator;
    public final CodeLabel assignee;
    public final String description;
    public final List<ItemDto> attachments;
    public final List<GroupDto> comments;
    public final TaggedValue reviewer;
    public final Boolean closed;
    public final Boolean archived;
    public final List<TaskDetail> tags;

    public InspectionDetails(String reference, String title, Integer revision, InspectionProject project, OrganizationDto status, TaggedValue owner, CodeLabel creator, CodeLabel assignee, String description, ArrayList arrayList, ArrayList arrayList2, TaggedValue reviewer, Boolean bool, List list, Integer num) {
        this.reference = reference;
        this.title = title;
        this.revision = revision;
        this.project = project;
        this.status = status;
        this.owner = owner;
        this.creator = creator;
        this.assignee = assignee;
        this.description = description;
        this.attachments = arrayList;
        this.comments = arrayList2;
        this.reviewer = reviewer;
        this.closed = null;
        this.archived = bool;
        this.tags = list;
    }

    /**
     * The no-arg constructor throws a NullPointerException, so every usable instance comes from
     * the long constructor.
     */
    public InspectionDetails() {
        throw null;
    }
}
