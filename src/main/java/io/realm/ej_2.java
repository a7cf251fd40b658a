/*
 * Declares Realm accessor pairs for an attachment record keyed by a String primary key. It holds
 * project, activity, attachment, ITP and request ids, a file path, name and size, and a comment.
 * It also has a Long timestamp and Integer sync status and request type.
 */
package io.realm;

public interface ej_2 {
    String realmGet$primaryKey();

    void realmSet$primaryKey(String value);

    String realmGet$projectId();

    void realmSet$projectId(String value);

    Integer realmGet$syncStatus();

    void realmSet$syncStatus(Integer value);

    String realmGet$attachmentType();

    void realmSet$attachmentType(String value);

    String realmGet$filePath();

    void realmSet$filePath(String value);

    String realmGet$fileName();

    void realmSet$fileName(String value);

    String realmGet$activityId();

    void realmSet$activityId(String value);

    /**
     * Boxed Long, so the timestamp may be null.
     */
    Long realmGet$timeStamp();

    void realmSet$timeStamp(Long value);


    String realmGet$comment();

    void realmSet$comment(String value);

    String realmGet$attachmentId();

    void realmSet$attachmentId(String value);

    String realmGet$itpId();

    void realmSet$itpId(String value);

    /**
     * fileSize is a String here, whereas the mail attachment interfaces store file size as a Long.
     */
    String realmGet$fileSize();

    void realmSet$fileSize(String value);

    String realmGet$requestIdentifier();

    void realmSet$requestIdentifier(String value);

    /**
     * requestType and syncStatus are boxed Integers and may be null.
     */
    Integer realmGet$requestType();

    void realmSet$requestType(Integer value);

}
