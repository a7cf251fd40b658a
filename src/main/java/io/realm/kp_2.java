/*
 * Declares a getter and a setter for each of eight String properties, among them primaryKeyVal,
 * requestType, workRequestId, threadId, mailIdToDelete and projectIdVal; no property has a type
 * other than String.
 */
package io.realm;

public interface kp_2 {
    String realmGet$primaryKeyVal();

    String realmGet$requestType();

    String realmGet$uniqueId();

    String realmGet$workRequestId();

    void realmSet$primaryKeyVal(String str);

    void realmSet$requestType(String str);

    void realmSet$uniqueId(String str);

    void realmSet$workRequestId(String str);

    String realmGet$threadId();

    void realmSet$threadId(String str);

    String realmGet$mailIdToDelete();

    void realmSet$mailIdToDelete(String str);

    String realmGet$tagValue();

    void realmSet$tagValue(String str);

    String realmGet$projectIdVal();

    void realmSet$projectIdVal(String str);
}
