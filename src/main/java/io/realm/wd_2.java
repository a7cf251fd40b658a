package io.realm;

/**
 * Accessors that InspectionDocAttachmentMetadata implements for its stored fields.
 */
public interface wd_2 {
    String realmGet$comments();
    String realmGet$documentId();
    String realmGet$fileName();
    void realmSet$comments(String str);
    void realmSet$documentId(String str);
    void realmSet$fileName(String str);
}
