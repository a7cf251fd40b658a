/*
 * Gson holder for two supplier document counts, "submissionRequired" and "submitted". Each is an
 * int left at 0 when its key is absent, and neither is derived from the other.
 */
package com.oracle.aconex.data.tasks.apidata;

import com.google.gson.annotations.SerializedName;

public final class TaskCountSupplierDocsApiResponse {
    @SerializedName("submissionRequired")
    private int submissionRequired;
    @SerializedName("submitted")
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
