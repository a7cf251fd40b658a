package io.realm;

/**
 * Accessors for checklistId, plus a() and b() to read and replace a v1_2 of strings.
 */
public interface jt {

    java.lang.String realmGet$checklistId();
    void realmSet$checklistId(java.lang.String value);

    v1_2<java.lang.String> a();
    void b(v1_2<java.lang.String> value);
}
