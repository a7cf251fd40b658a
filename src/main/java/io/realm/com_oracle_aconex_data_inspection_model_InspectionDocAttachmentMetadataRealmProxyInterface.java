package io.realm;

/**
 * Accessors that InspectionDocAttachmentMetadata implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_InspectionDocAttachmentMetadataRealmProxyInterface {
    String realmGet$comments();
    String realmGet$documentId();
    String realmGet$fileName();
    void realmSet$comments(String str);
    void realmSet$documentId(String str);
    void realmSet$fileName(String str);
}
