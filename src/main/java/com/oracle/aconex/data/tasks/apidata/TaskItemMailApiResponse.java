package com.oracle.aconex.data.tasks.apidata;

import com.oracle.aconex.data.mail.apidata.MailApiResponse;

import r6.c_2;

/**
 * One task entry. All fields start null and are stored as given, with no checks.
 */
public final class TaskItemMailApiResponse {
    @c_2("assignedByOrg")
    private String assignedByOrg;
    /**
     * creationDate stays a raw String. Parsing or ordering by it is left to callers.
     */
    @c_2("creationDate")
    private String creationDate;
    @c_2("description")
    private String description;
    /**
     * mail and mailId are set separately, and nothing keeps them in step. Either one may be null
     * while the other is set.
     */
    @c_2("mail")
    private MailApiResponse mail;
    @c_2("mailId")
    private String mailId;
    @c_2("projectId")
    private String projectId;
    @c_2("projectName")
    private String projectName;
    /**
     * referenceLabel, projectName and projectId are independent. Setting one never fills another.
     */
    @c_2("referenceLabel")
    private String referenceLabel;

    public final String getAssignedByOrg() {
        return this.assignedByOrg;
    }

    public final String getCreationDate() {
        return this.creationDate;
    }

    public final String getDescription() {
        return this.description;
    }

    public final MailApiResponse getMail() {
        return this.mail;
    }

    public final String getMailId() {
        return this.mailId;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getProjectName() {
        return this.projectName;
    }

    public final String getReferenceLabel() {
        return this.referenceLabel;
    }

    public final void setAssignedByOrg(String str) {
        this.assignedByOrg = str;
    }

    public final void setCreationDate(String str) {
        this.creationDate = str;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setMail(MailApiResponse mailApiResponse) {
        this.mail = mailApiResponse;
    }

    public final void setMailId(String str) {
        this.mailId = str;
    }

    public final void setProjectId(String str) {
        this.projectId = str;
    }

    public final void setProjectName(String str) {
        this.projectName = str;
    }

    public final void setReferenceLabel(String str) {
        this.referenceLabel = str;
    }
}
