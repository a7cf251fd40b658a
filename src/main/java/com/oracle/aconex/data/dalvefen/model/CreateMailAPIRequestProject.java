package com.oracle.aconex.data.dalvefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The project object of CreateEvsaRiaApiRequest: only its id is sent.
 */
public class CreateMailAPIRequestProject {
    @Expose
    @SerializedName("id")
    private String id;

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
