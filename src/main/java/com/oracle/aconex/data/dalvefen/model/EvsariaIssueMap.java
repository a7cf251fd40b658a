/*
 * Plain Gson model pairing one evsaria id with a list of issue id strings; it is not a Realm
 * object.
 */
package com.oracle.aconex.data.dalvefen.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class EvsariaIssueMap {
    /**
     * JSON key id fills evsariaId.
     */
    @SerializedName("id")
    private String evsariaId;
    /**
     * Starts as an empty list, so a parsed object without an issues key still returns a non-null
     * list; setIssueIdList can replace it with null.
     */
    @SerializedName("issues")
    private ArrayList<String> issueIdList = new ArrayList<>();

    public final ArrayList<String> getIssueIdList() {
        return this.issueIdList;
    }

    public final void setIssueIdList(ArrayList<String> issueIdList) {
        this.issueIdList = issueIdList;
    }

    public final String getEvsariaId() {
        return this.evsariaId;
    }

    public final void setEvsariaId(String evsariaId) {
        this.evsariaId = evsariaId;
    }
}
