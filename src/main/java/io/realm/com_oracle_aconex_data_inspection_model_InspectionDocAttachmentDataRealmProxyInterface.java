/*
 * Links an InspectionDocAttachmentMetadata object with two Strings, the record's own id and an
 * itemId, all read and written through three accessor pairs.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.InspectionDocAttachmentMetadata;

/**
 * Accessors that InspectionDocAttachmentData implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_InspectionDocAttachmentDataRealmProxyInterface {
    InspectionDocAttachmentMetadata realmGet$document();
    String realmGet$id();
    String realmGet$itemId();
    void realmSet$document(InspectionDocAttachmentMetadata inspectionDocAttachmentMetadata);
    void realmSet$id(String str);
    void realmSet$itemId(String str);
}
