/*
 * Gson entry for one server id, with lists of added and moved issue ids.
 */
package com.oracle.aconex.data.dalvefen.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One evsariaId with two id lists. Both lists start empty and evsariaId starts null.
 */
public final class EvsariaServerIssueMap {
    /**
     * Filled from the key "added"; the setters accept null, so a caller cannot count on getting a
     * non-null list back.
     */
    @SerializedName("added")
    private List<String> addIssueIdList = new ArrayList<>();
    @SerializedName("id")
    private String evsariaId;
    /**
     * Read from the JSON key "moved", not "removed". A JSON object without that key keeps the
     * initial empty list, and an explicit null replaces it with null.
     */
    @SerializedName("moved")
    private List<String> removedIssueIdList = new ArrayList<>();

    public final List<String> getAddIssueIdList() {
        return this.addIssueIdList;
    }

    public final String getEvsariaId() {
        return this.evsariaId;
    }

    public final List<String> getRemovedIssueIdList() {
        return this.removedIssueIdList;
    }

    public final void setAddIssueIdList(List<String> list) {
        this.addIssueIdList = list;
    }

    public final void setEvsariaId(String str) {
        this.evsariaId = str;
    }

    public final void setRemovedIssueIdList(List<String> list) {
        this.removedIssueIdList = list;
    }
}
