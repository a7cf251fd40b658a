package io.realm;

import account.model.FieldSpecification;

/**
 * Accessors that FieldType implements for its stored fields.
 */
public interface account_model_FieldTypeRealmProxyInterface {
    void realmSet$customTypeSpecification(FieldSpecification specification);
    FieldSpecification realmGet$customTypeSpecification();
    String realmGet$name();
    void realmSet$name(String typeName);
}
