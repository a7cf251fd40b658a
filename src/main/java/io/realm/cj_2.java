/*
 * Declares Realm accessor pairs for a persisted record with a string primary key, several string
 * identifiers, file details, a Long time stamp and two Integer codes.
 */
package io.realm;

public interface cj_2 {
    String realmGet$activityId();
    void realmSet$activityId(String value);

    String realmGet$primaryKey();
    void realmSet$primaryKey(String value);

    String realmGet$projectId();
    void realmSet$projectId(String value);

    String realmGet$itpId();
    void realmSet$itpId(String value);

    Long realmGet$timeStamp();
    void realmSet$timeStamp(Long value);

    /**
     * requestType and syncStatus are boxed Integers, so they may be null, and unboxing a null one
     * into an int throws NullPointerException.
     */
    Integer realmGet$requestType();
    void realmSet$requestType(Integer value);

    String realmGet$comment();
    void realmSet$comment(String value);

    String realmGet$documentId();
    void realmSet$documentId(String value);

    String realmGet$fileName();
    void realmSet$fileName(String value);

    String realmGet$attachmentId();
    void realmSet$attachmentId(String value);

    /**
     * fileSize is a String here, not a number.
     */
    String realmGet$fileSize();
    void realmSet$fileSize(String value);

    Integer realmGet$syncStatus();
    void realmSet$syncStatus(Integer value);

    String realmGet$requestIdentifier();
    void realmSet$requestIdentifier(String value);
}
