/*
 * Declares Realm accessor pairs for a mail attachment record. It has a String primary key,
 * project, mail and attachment ids, a download URL, a local path, and file and stored file names.
 * It also has a Long size and last access time, an Integer AV scan status, and a primitive boolean
 * isDownloadedOnce.
 */
package io.realm;

public interface em_2 {
    String realmGet$primaryKey();

    void realmSet$primaryKey(String primaryKey);

    String realmGet$projectId();

    void realmSet$projectId(String projectId);

    String realmGet$mailId();

    void realmSet$mailId(String mailId);

    String realmGet$attachmentId();

    void realmSet$attachmentId(String attachmentId);

    Long realmGet$fileSize();

    void realmSet$fileSize(Long fileSize);

    String realmGet$downloadUrl();

    void realmSet$downloadUrl(String downloadUrl);

    String realmGet$localFilePath();

    void realmSet$localFilePath(String localFilePath);

    String realmGet$fileName();

    void realmSet$fileName(String fileName);

    /**
     * Boxed Integer, so avScanStatus may be null.
     */
    Integer realmGet$avScanStatus();

    void realmSet$avScanStatus(Integer avScanStatus);

    Long realmGet$lastAccessedTime();

    /**
     * The parameter named localTime is the new lastAccessedTime value.
     */
    void realmSet$lastAccessedTime(Long localTime);
    String realmGet$storedFileName();
    void realmSet$storedFileName(String storedFileName);
    /**
     * Primitive boolean, so isDownloadedOnce cannot be null, unlike the boxed fields above.
     */
    boolean realmGet$isDownloadedOnce();
    void realmSet$isDownloadedOnce(boolean isDownloadedOnce);

}
