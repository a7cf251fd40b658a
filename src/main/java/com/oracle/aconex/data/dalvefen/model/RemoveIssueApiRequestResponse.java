/*
 * Gson body holding a list of issue ids under the key "issueIds". The list starts null, so default
 * Gson output leaves it out until it is set.
 */
package com.oracle.aconex.data.dalvefen.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveIssueApiRequestResponse {
    @Expose
    @SerializedName("issueIds")
    private ArrayList<String> issueIds;

    public final ArrayList<String> getIssueIds() {
        return this.issueIds;
    }

    public final void setIssueIds(ArrayList<String> arrayList) {
        this.issueIds = arrayList;
    }
}
