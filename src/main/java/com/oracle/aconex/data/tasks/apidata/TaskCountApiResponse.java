/*
 * Gson result that groups task counts into seven nested objects, one per JSON key such as "mail",
 * "transmittal" or "issuesAssignedToSelf". None of the fields has an initial value, so a response
 * missing a key leaves that field null, and callers must check for null before reading the counts.
 * The class only stores what Gson sets; it computes and checks nothing.
 */
package com.oracle.aconex.data.tasks.apidata;

import com.google.gson.annotations.SerializedName;

public final class TaskCountApiResponse {
    /**
     * Several Java field names differ from their JSON keys: "checklistAssignedToSelf" fills
     * checklistAssignedToSelfApiResponse, "mail" fills mailResponse, "supplierDocuments" fills
     * supplierDocumentsResponse and "transmittal" fills transmittalResponse. Renaming a Java field
     * leaves parsing as it is, while changing a key string changes which JSON value lands in the
     * field.
     */
    @SerializedName("checklistAssignedToSelf")
    private TaskCountChecklistAssignedToSelfApiResponse checklistAssignedToSelfApiResponse;
    @SerializedName("issuesAssignedToSelf")
    private TaskCountIssuesAssignedToSelfApiResponse issuesAssignedToSelf;
    @SerializedName("mail")
    private TaskCountMailApiResponse mailResponse;
    /**
     * Overdue counts come from their own keys and objects; they are not derived from the
     * non-overdue counts above.
     */
    @SerializedName("overdueChecklistAssignedToSelf")
    private TaskCountOverdueChecklistAssignedToSelf overdueChecklistAssignedToSelf;
    @SerializedName("overdueIssuesAssignedToSelf")
    private TaskCountOverdueIssuesAssignedToSelfApiResponse overdueIssuesAssignedToSelf;
    @SerializedName("supplierDocuments")
    private TaskCountSupplierDocsApiResponse supplierDocumentsResponse;
    /**
     * Example: the body {"mail":{"unreadTo":2}} gives getMailResponse().getUnreadTo() == 2, while
     * getTransmittalResponse() returns null.
     */
    @SerializedName("transmittal")
    private TaskCountTransmittalApiResponse transmittalResponse;

    public final TaskCountChecklistAssignedToSelfApiResponse getChecklistAssignedToSelfApiResponse() {
        return this.checklistAssignedToSelfApiResponse;
    }

    public final TaskCountIssuesAssignedToSelfApiResponse getIssuesAssignedToSelf() {
        return this.issuesAssignedToSelf;
    }

    public final TaskCountMailApiResponse getMailResponse() {
        return this.mailResponse;
    }

    public final TaskCountOverdueChecklistAssignedToSelf getOverdueChecklistAssignedToSelf() {
        return this.overdueChecklistAssignedToSelf;
    }

    public final TaskCountOverdueIssuesAssignedToSelfApiResponse getOverdueIssuesAssignedToSelf() {
        return this.overdueIssuesAssignedToSelf;
    }

    public final TaskCountSupplierDocsApiResponse getSupplierDocumentsResponse() {
        return this.supplierDocumentsResponse;
    }

    public final TaskCountTransmittalApiResponse getTransmittalResponse() {
        return this.transmittalResponse;
    }

    public final void setChecklistAssignedToSelfApiResponse(TaskCountChecklistAssignedToSelfApiResponse taskCountChecklistAssignedToSelfApiResponse) {
        this.checklistAssignedToSelfApiResponse = taskCountChecklistAssignedToSelfApiResponse;
    }

    public final void setIssuesAssignedToSelf(TaskCountIssuesAssignedToSelfApiResponse taskCountIssuesAssignedToSelfApiResponse) {
        this.issuesAssignedToSelf = taskCountIssuesAssignedToSelfApiResponse;
    }

    public final void setMailResponse(TaskCountMailApiResponse taskCountMailApiResponse) {
        this.mailResponse = taskCountMailApiResponse;
    }

    public final void setOverdueChecklistAssignedToSelf(TaskCountOverdueChecklistAssignedToSelf taskCountOverdueChecklistAssignedToSelf) {
        this.overdueChecklistAssignedToSelf = taskCountOverdueChecklistAssignedToSelf;
    }

    public final void setOverdueIssuesAssignedToSelf(TaskCountOverdueIssuesAssignedToSelfApiResponse taskCountOverdueIssuesAssignedToSelfApiResponse) {
        this.overdueIssuesAssignedToSelf = taskCountOverdueIssuesAssignedToSelfApiResponse;
    }

    public final void setSupplierDocumentsResponse(TaskCountSupplierDocsApiResponse taskCountSupplierDocsApiResponse) {
        this.supplierDocumentsResponse = taskCountSupplierDocsApiResponse;
    }

    public final void setTransmittalResponse(TaskCountTransmittalApiResponse taskCountTransmittalApiResponse) {
        this.transmittalResponse = taskCountTransmittalApiResponse;
    }
}
