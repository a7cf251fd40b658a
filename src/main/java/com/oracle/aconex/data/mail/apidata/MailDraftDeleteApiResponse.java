/*
 * Gson body of a draft-delete reply, in which draftDeleteResults holds one MailDraftDeleteStatus
 * per result. The constructor creates an empty list, so a reply that omits the key leaves an empty
 * list rather than null.
 */
package com.oracle.aconex.data.mail.apidata;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MailDraftDeleteApiResponse {

    @Expose
    @SerializedName("draftDeleteResults")
    private ArrayList<MailDraftDeleteStatus> draftDeleteResults;

    public MailDraftDeleteApiResponse() {
        this.draftDeleteResults = new ArrayList<>();
    }

    public final ArrayList<MailDraftDeleteStatus> getDraftDeleteResults() {
        return this.draftDeleteResults;
    }

    public final void setDraftDeleteResults(ArrayList<MailDraftDeleteStatus> arrayList) {
        this.draftDeleteResults = arrayList;
    }
}
