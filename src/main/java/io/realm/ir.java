/*
 * Declares paired Realm accessors for four Strings, among them uuid, which is a String and not
 * java.util.UUID. It also covers a primitive boolean and the int modelID, and neither of those two
 * can be null.
 */
package io.realm;

public interface ir {
    boolean realmGet$isAutoModelRevisionUpdate();

    int realmGet$modelID();

    String realmGet$pid();

    String realmGet$tagName();

    String realmGet$uniqueWorkName();

    String realmGet$uuid();

    void realmSet$isAutoModelRevisionUpdate(boolean value);

    void realmSet$modelID(int value);

    void realmSet$pid(String value);

    void realmSet$tagName(String value);

    void realmSet$uniqueWorkName(String value);

    void realmSet$uuid(String value);
}
