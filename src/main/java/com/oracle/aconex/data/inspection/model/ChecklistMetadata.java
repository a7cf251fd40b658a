/*
 * Holds a checklist's creation and update details for Gson and Realm. The timestamps are kept as
 * raw strings rather than Date, and the creator is a nested ChecklistCreatedBy.
 */
package com.oracle.aconex.data.inspection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

public class ChecklistMetadata extends RealmObject {
    public ChecklistMetadata() {
        super();
    }

    @Getter
    @Setter
    @Expose
    @SerializedName("createdAt")
    public String createdAt;

    @Getter
    @Setter
    @Expose
    @SerializedName("createdBy")
    public ChecklistCreatedBy createdBy;

    @Getter
    @Setter
    @Expose
    @SerializedName("updatedAt")
    public String updatedAt;
}
