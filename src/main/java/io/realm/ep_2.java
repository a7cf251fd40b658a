/*
 * Declares Realm accessor pairs for an attachment record: String primary key, project id, file
 * string, local path, file name and stored file name, and a nullable Long file size.
 */
package io.realm;

public interface ep_2 {
    String realmGet$primaryKey();

    void realmSet$primaryKey(String primaryKey);

    String realmGet$projectId();

    void realmSet$projectId(String stringProjectIdAttachment);

    Long realmGet$fileSize();

    void realmSet$fileSize(Long stringFilesizeAttachment);

    /**
     * fileString is a separate String from localFilePath; the interface sets no format for it.
     */
    String realmGet$fileString();

    void realmSet$fileString(String stringFilestringAttachment);

    String realmGet$localFilePath();

    void realmSet$localFilePath(String stringlocalFilePathAttachment);

    String realmGet$fileName();

    void realmSet$fileName(String fileName);

    /**
     * storedFileName is kept apart from fileName.
     */
    String realmGet$storedFileName();

    void realmSet$storedFileName(String stringStoredfilenameAttachment);
}
