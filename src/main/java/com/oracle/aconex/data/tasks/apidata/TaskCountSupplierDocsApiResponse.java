package com.oracle.aconex.data.tasks.apidata;

import r6.c_2;

/**
 * Two independent counts, each 0 when unset. Neither one is checked against the other.
 */
public final class TaskCountSupplierDocsApiResponse {
    @c_2("submissionRequired")
    private int submissionRequired;
    @c_2("submitted")
    private int submitted;

    public final int getSubmissionRequired() {
        return this.submissionRequired;
    }

    public final int getSubmitted() {
        return this.submitted;
    }

    public final void setSubmissionRequired(int i) {
        this.submissionRequired = i;
    }

    public final void setSubmitted(int i) {
        this.submitted = i;
    }
}
