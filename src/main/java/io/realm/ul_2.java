/*
 * Declares realmGet$ and realmSet$ pairs for a record with a string primary key that belongs to a
 * project and a mail. It holds label, type and index data, plus a list of strings and a
 * processed-values string.
 */
package io.realm;

public interface ul_2 {
    String realmGet$primaryKey();

    String realmGet$label();
    Integer realmGet$index();
    String realmGet$type();
    String realmGet$mailId();
    RealmList<String> realmGet$values();
    String realmGet$processedValues();
    void realmSet$label(String label);
    void realmSet$index(Integer index);
    void realmSet$type(String type);
    void realmSet$mailId(String mailId);
    void realmSet$values(RealmList<String> values);
    void realmSet$processedValues(String processedValues);
    void realmSet$primaryKey(String primaryKey);
    String realmGet$projectId();
    void realmSet$projectId(String projectId);
}
