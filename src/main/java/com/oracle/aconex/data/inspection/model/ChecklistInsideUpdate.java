/*
 * Carries a checklist's id, title, status and form data as a Realm object whose fields Gson maps
 * to the same-named JSON keys. Every field is @Expose, so each one is still written when Gson is
 * set to handle only exposed fields.
 */
package com.oracle.aconex.data.inspection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

public class ChecklistInsideUpdate extends RealmObject {
    public ChecklistInsideUpdate() {
        super();
    }

    @Getter
    @Setter
    @Expose
    @SerializedName("formData")
    private String formData;

    @Getter
    @Setter
    @Expose
    @SerializedName("id")
    private String id;

    @Getter
    @Setter
    @Expose
    @SerializedName("status")
    private String status;

    @Getter
    @Setter
    @Expose
    @SerializedName("title")
    private String title;

}
