/*
 * Gson body carrying EvsariaIssueMap entries under the JSON key "evsariaSyncStatus"; the list
 * starts empty, so a fresh request serialises it as an empty array.
 */
package com.oracle.aconex.data.dalvefen.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class EvsariaServerIssueListRequest {
    @SerializedName("evsariaSyncStatus")
    private ArrayList<EvsariaIssueMap> evsariaIssueMap = new ArrayList<>();

    public final ArrayList<EvsariaIssueMap> getEvsariaIssueMap() {
        return this.evsariaIssueMap;
    }

    public final void setEvsariaIssueMap(ArrayList<EvsariaIssueMap> arrayList) {
        this.evsariaIssueMap = arrayList;
    }
}
