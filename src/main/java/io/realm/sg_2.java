/*
 * Realm accessor pairs for a record reference's String number, id, type and title, plus a nullable
 * Integer count.
 */
package io.realm;

public interface sg_2 {
    String realmGet$number();

    String realmGet$recordId();

    String realmGet$recordType();

    String realmGet$title();

    Integer realmGet$count();

    void realmSet$number(String number);

    void realmSet$recordId(String recordId);

    void realmSet$recordType(String recordType);

    void realmSet$title(String title);

    void realmSet$count(Integer count);
}
