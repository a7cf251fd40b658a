package io.realm;

import com.oracle.aconex.data.inspection.model.InspectionDocAttachmentMetadata;

/**
 * Accessors that InspectionDocAttachmentData implements for its stored fields.
 */
public interface ud_2 {
    InspectionDocAttachmentMetadata realmGet$document();
    String realmGet$id();
    String realmGet$itemId();
    void realmSet$document(InspectionDocAttachmentMetadata inspectionDocAttachmentMetadata);
    void realmSet$id(String str);
    void realmSet$itemId(String str);
}
