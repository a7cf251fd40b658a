package io.realm;

import account.model.FieldSpecification;

/**
 * Accessors that FieldType implements for its stored fields.
 */
public interface account_model_FieldTypeRealmProxyInterface {
    void realmSet$specification(FieldSpecification specification);
    FieldSpecification realmGet$specification();
    String realmGet$name();
    void realmSet$name(String typeName);
}
