/*
 * Get and set pairs for a queued file attachment: fileName, storedFileName, localFilePath,
 * fileString, fileSize and projectId, keyed by primaryKey.
 */
package io.realm;

/**
 * Accessors that CreateMailDbRequestForFileAttachments implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_aconexqueue_requests_CreateMailDbRequestForFileAttachmentsRealmProxyInterface {
    String realmGet$fileString();
    void realmSet$fileString(String fileString);
    String realmGet$fileName();
    void realmSet$fileName(String fileName);
    /**
     * Boxed Long, so fileSize may be null; check it before unboxing.
     */
    Long realmGet$fileSize();
    void realmSet$fileSize(Long fileSize);
    String realmGet$projectId();
    void realmSet$projectId(String projectId);
    String realmGet$storedFileName();
    void realmSet$storedFileName(String storedFileName);
    String realmGet$primaryKey();
    void realmSet$primaryKey(String primaryKey);
    String realmGet$localFilePath();
    void realmSet$localFilePath(String localFilePath);
}
