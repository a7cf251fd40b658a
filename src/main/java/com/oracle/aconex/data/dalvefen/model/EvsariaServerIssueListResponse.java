/*
 * Gson result holding per-id server entries read from the JSON key "evsariaSyncStatus". The list
 * starts empty, so a response without that key yields an empty list, while an explicit JSON null
 * leaves it null.
 */
package com.oracle.aconex.data.dalvefen.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class EvsariaServerIssueListResponse {
    @SerializedName("evsariaSyncStatus")
    private List<EvsariaServerIssueMap> evsariaServerIssueMap = new ArrayList<>();

    public final List<EvsariaServerIssueMap> getEvsariaServerIssueMap() {
        return this.evsariaServerIssueMap;
    }

    public final void setEvsariaServerIssueMap(List<EvsariaServerIssueMap> list) {
        this.evsariaServerIssueMap = list;
    }
}
