package com.oracle.aconex.data.dalvefen.model;

import java.util.ArrayList;

import r6.a_2;
import r6.c_2;

/**
 * issueIds starts null, unlike the list holders in this package that start empty. Check for null
 * before iterating.
 */
public class RemoveIssueApiRequestResponse {
    @a_2
    @c_2("issueIds")
    private ArrayList<String> issueIds;

    public final ArrayList<String> getIssueIds() {
        return this.issueIds;
    }

    public final void setIssueIds(ArrayList<String> arrayList) {
        this.issueIds = arrayList;
    }
}
