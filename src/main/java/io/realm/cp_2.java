/*
 * Declares Realm accessor pairs for a persisted attachment record. It holds a string primary key,
 * ids tying it to a project and mail, a Long size, and string fields for title, revision, download
 * URL, local file path and file name.
 */
package io.realm;

public interface cp_2 {
    String realmGet$primaryKey();
    void realmSet$primaryKey(String value);

    String realmGet$projectId();
    void realmSet$projectId(String value);

    String realmGet$mailId();
    void realmSet$mailId(String value);

    String realmGet$attachmentId();
    void realmSet$attachmentId(String value);

    String realmGet$documentId();
    void realmSet$documentId(String value);

    /**
     * fileSize is a boxed Long and may be null.
     */
    Long realmGet$fileSize();
    void realmSet$fileSize(Long value);

    String realmGet$title();
    void realmSet$title(String value);

    String realmGet$documentNo();
    void realmSet$documentNo(String value);

    String realmGet$downloadUrl();
    void realmSet$downloadUrl(String value);

    String realmGet$localFilePath();
    void realmSet$localFilePath(String value);

    String realmGet$revision();
    void realmSet$revision(String value);

    String realmGet$revisionDate();
    void realmSet$revisionDate(String value);

    String realmGet$fileName();
    void realmSet$fileName(String value);
}
