/*
 * Declares the realmGet$ and realmSet$ accessor pairs through which Realm reads and writes each
 * persisted field of a stored attachment record: its String primaryKey, ids, file names, size,
 * revision details, local path and flags.
 */
package io.realm;

public interface so_2 {
    String realmGet$primaryKey();

    void realmSet$primaryKey(String str);

    String realmGet$attachmentId();

    void realmSet$attachmentId(String str);

    String realmGet$documentId();

    void realmSet$documentId(String str);

    String realmGet$downloadUrl();

    void realmSet$downloadUrl(String str);

    String realmGet$title();

    void realmSet$title(String str);

    String realmGet$fileName();

    void realmSet$fileName(String str);

    String realmGet$storedFileName();

    void realmSet$storedFileName(String str);

    /**
     * fileSize and lastAccessedTime are boxed Long, so an implementation can store and return
     * null, which is distinct from zero.
     */
    Long realmGet$fileSize();

    void realmSet$fileSize(Long l);

    String realmGet$documentNo();

    void realmSet$documentNo(String str);

    String realmGet$status();

    void realmSet$status(String str);

    String realmGet$revisionDate();

    void realmSet$revisionDate(String str);

    String realmGet$revision();

    void realmSet$revision(String str);

    String realmGet$localFilePath();

    void realmSet$localFilePath(String str);

    String realmGet$projectId();

    void realmSet$projectId(String str);

    Long realmGet$lastAccessedTime();

    void realmSet$lastAccessedTime(Long l);

    String realmGet$mailId();

    void realmSet$mailId(String str);

    /**
     * isDownloadedOnce is a primitive boolean, so it can never be null, and passing a null Boolean
     * to its setter fails on unboxing.
     */
    boolean realmGet$isDownloadedOnce();

    void realmSet$isDownloadedOnce(boolean z);

    /**
     * confidential and avScanStatus are boxed, so null stays distinct from false or zero.
     */
    Boolean realmGet$confidential();

    void realmSet$confidential(Boolean bool);

    Integer realmGet$avScanStatus();

    void realmSet$avScanStatus(Integer num);
}
