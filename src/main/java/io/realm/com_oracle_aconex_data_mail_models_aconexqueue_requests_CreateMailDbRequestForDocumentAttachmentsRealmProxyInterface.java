/*
 * Accessors for a queued row describing one document attached to a mail: attachmentId, documentId,
 * documentNo, title, revision and revisionDate, the file details fileName, fileSize, downloadUrl
 * and localFilePath, and the keys projectId, mailId and primaryKey.
 */
package io.realm;

/**
 * Accessors that CreateMailDbRequestForDocumentAttachments implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_aconexqueue_requests_CreateMailDbRequestForDocumentAttachmentsRealmProxyInterface {
    String realmGet$primaryKey();
    void realmSet$primaryKey(String primaryKey);
    String realmGet$attachmentId();
    void realmSet$attachmentId(String attachmentId);
    String realmGet$documentId();
    void realmSet$documentId(String documentId);
    String realmGet$documentNo();
    void realmSet$documentNo(String documentNo);
    String realmGet$downloadUrl();
    void realmSet$downloadUrl(String downloadUrl);
    String realmGet$fileName();
    void realmSet$fileName(String fileName);
    /**
     * fileSize is a boxed Long and may be null, so unbox it only after a null check.
     */
    Long realmGet$fileSize();
    void realmSet$fileSize(Long fileSize);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$revision();
    void realmSet$revision(String revision);
    /**
     * revisionDate is held as a String, not a Date, so any parsing is left to callers.
     */
    String realmGet$revisionDate();
    void realmSet$revisionDate(String revisionDate);
    String realmGet$projectId();
    void realmSet$projectId(String projectId);
    String realmGet$mailId();
    void realmSet$mailId(String mailId);
    String realmGet$localFilePath();
    void realmSet$localFilePath(String localFilePath);
}
