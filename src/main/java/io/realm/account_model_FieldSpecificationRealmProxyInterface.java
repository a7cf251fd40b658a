/*
 * Getter and setter pairs for a field's length bounds, its two option lists and its unit name and
 * quantity.
 */
package io.realm;

import account.model.UserOption;

/**
 * Accessors that FieldSpecification implements for its stored fields.
 */
public interface account_model_FieldSpecificationRealmProxyInterface {
    /**
     * Both length bounds are boxed Integers, so either one may read as null.
     */
    void realmSet$minLength(Integer minLength);
    Integer realmGet$minLength();
    void realmSet$maxLength(Integer maxLength);
    Integer realmGet$maxLength();
    void realmSet$userOptions(RealmList<UserOption> userOptions);
    RealmList<UserOption> realmGet$userOptions();
    /**
     * The options list holds plain strings, while userOptions holds linked UserOption records that
     * each carry an id and a display name.
     */
    RealmList<String> realmGet$options();
    void realmSet$options(RealmList<String> options);
    String realmGet$unitName();
    void realmSet$unitName(String unitName);
    String realmGet$unitQuantity();
    void realmSet$unitQuantity(String unitQuantity);
}
