/*
 * Gson holder for one mail task in a task list. It holds the org that assigned the task, the
 * creation date, a description, the project id and name, a reference label, and both the mail id
 * and a nested mail object. Every field starts null and is filled only when its JSON key is
 * present.
 */
package com.oracle.aconex.data.tasks.apidata;

import com.oracle.aconex.data.mail.apidata.MailApiResponse;

import com.google.gson.annotations.SerializedName;

public final class TaskItemMailApiResponse {
    @SerializedName("assignedByOrg")
    private String assignedByOrg;
    /**
     * Kept as the raw JSON string; no date parsing or format check happens here, so callers must
     * parse it themselves.
     */
    @SerializedName("creationDate")
    private String creationDate;
    @SerializedName("description")
    private String description;
    /**
     * The nested mail object and mailId come from separate keys, and nothing here checks that they
     * agree or that either one is present.
     */
    @SerializedName("mail")
    private MailApiResponse mail;
    @SerializedName("mailId")
    private String mailId;
    @SerializedName("projectId")
    private String projectId;
    @SerializedName("projectName")
    private String projectName;
    @SerializedName("referenceLabel")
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
