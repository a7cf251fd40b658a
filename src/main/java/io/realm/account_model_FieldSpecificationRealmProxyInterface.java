package io.realm;

import account.model.UserOption;

/**
 * Accessors that FieldSpecification implements for its stored fields.
 */
public interface account_model_FieldSpecificationRealmProxyInterface {
    void m(Integer minLength);
    Integer v();
    void F(Integer maxLength);
    Integer s();
    void t(RealmList<UserOption> userOptions);
    RealmList<UserOption> k();
    RealmList<String> realmGet$options();
    void realmSet$options(RealmList<String> options);
    String realmGet$unitName();
    void realmSet$unitName(String unitName);
    String realmGet$unitQuantity();
    void realmSet$unitQuantity(String unitQuantity);
}
