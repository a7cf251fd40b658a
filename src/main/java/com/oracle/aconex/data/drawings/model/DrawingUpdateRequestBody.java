/*
 * Gson request body that wraps a list of DrawingRequestBody under the JSON key documents.
 */
package com.oracle.aconex.data.drawings.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class DrawingUpdateRequestBody {
    /**
     * Starts as an empty list, and the getter returns that same list, so callers can append to it
     * before sending.
     */
    @Expose
    @SerializedName("documents")
    private List<DrawingRequestBody> documents = new ArrayList<>();

    public final List<DrawingRequestBody> getDocuments() {
        return documents;
    }

    public final void setDocuments(List<DrawingRequestBody> list) {
        documents = list;
    }
}
