/*
 * Declares the Realm accessor contract for checklist audit data: createdAt and updatedAt as
 * Strings, and a linked ChecklistCreatedBy object.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistCreatedBy;

public interface qc_2 {
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public ChecklistCreatedBy realmGet$createdBy();
    public void realmSet$createdBy(ChecklistCreatedBy value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
