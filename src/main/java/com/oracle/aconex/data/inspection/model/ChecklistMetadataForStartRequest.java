/*
 * Has the same shape as ChecklistMetadata, with createdAt and updatedAt as strings plus a nested
 * ChecklistCreatedBy. Here the two timestamps are private and reached only through Lombok
 * accessors, while createdBy stays public.
 */
package com.oracle.aconex.data.inspection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

public class ChecklistMetadataForStartRequest extends RealmObject {
    public ChecklistMetadataForStartRequest() {
        super();
    }

    @Getter
    @Setter
    @Expose
    @SerializedName("createdAt")
    private String createdAt;

    @Getter
    @Setter
    @Expose
    @SerializedName("createdBy")
    public ChecklistCreatedBy createdBy;

    @Getter
    @Setter
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;
}
