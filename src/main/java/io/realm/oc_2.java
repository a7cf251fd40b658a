/*
 * Declares Realm accessors for creation and update metadata. createdAt and updatedAt are strings
 * rather than Dates, so no date parsing happens here, and createdBy is a linked ChecklistCreatedBy
 * object.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistCreatedBy;

public interface oc_2 {
    public String realmGet$createdAt();
    public void realmSet$createdAt(String createdAt);
    public ChecklistCreatedBy realmGet$createdBy();
    public void realmSet$createdBy(ChecklistCreatedBy createdBy);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String updatedAt);
}
