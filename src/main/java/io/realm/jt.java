package io.realm;

/**
 * Accessors for checklistId, plus realmGet$stringList() and realmSet$stringList() to read and
 * replace a RealmList of strings.
 */
public interface jt {

    java.lang.String realmGet$checklistId();
    void realmSet$checklistId(java.lang.String value);

    RealmList<java.lang.String> realmGet$stringList();
    void realmSet$stringList(RealmList<java.lang.String> value);
}
