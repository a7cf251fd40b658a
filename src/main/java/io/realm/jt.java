package io.realm;

/**
 * Accessors for checklistId, plus a() and b() to read and replace a RealmList of strings.
 */
public interface jt {

    java.lang.String realmGet$checklistId();
    void realmSet$checklistId(java.lang.String value);

    RealmList<java.lang.String> a();
    void b(RealmList<java.lang.String> value);
}
