/*
 * Gson body of a supersede reply holding a document id and its properties. It is a plain class, so
 * the RealmList here stays unmanaged and acts as an ordinary in-memory list.
 */
package com.oracle.aconex.data.documents.model;

import io.realm.RealmList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupersedeADocumentResponse {
    public SupersedeADocumentResponse() {
    }

    @Expose
    @SerializedName("documentId")
    private String documentId;
    /**
     * This stays null when the JSON omits properties, since nothing initialises the list.
     */
    @Expose
    @SerializedName("properties")
    private RealmList<DocumentProperties> properties;

    public final String getDocumentId() {
        return this.documentId;
    }

    public final void setDocumentId(String value) {
        this.documentId = value;
    }

    public final RealmList<DocumentProperties> getProperties() {
        return this.properties;
    }

    public final void setProperties(RealmList<DocumentProperties> value) {
        this.properties = value;
    }

}
