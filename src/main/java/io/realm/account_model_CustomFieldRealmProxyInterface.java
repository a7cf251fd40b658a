/*
 * Realm-style accessor contract for a custom field record: each persisted property gets a
 * realmGet$ reader and a realmSet$ writer of the same type.
 */
package io.realm;

import account.model.FieldType;

public interface account_model_CustomFieldRealmProxyInterface {

    String realmGet$id();
    void realmSet$id(String id);

    FieldType realmGet$customType();
    void realmSet$customType(FieldType options);

    String realmGet$hintText();
    void realmSet$hintText(String identifier);

    Boolean realmGet$inUse();
    void realmSet$inUse(Boolean enabled);

    String realmGet$projectId();
    void realmSet$projectId(String id);

    String realmGet$label();
    void realmSet$label(String identifier);

    /**
     * mandatory is a primitive boolean and so is never null, while inUse and enabled are boxed and
     * may be.
     */
    boolean realmGet$mandatory();
    void realmSet$mandatory(boolean enabled);

    String realmGet$familyId();
    void realmSet$familyId(String id);

    Boolean realmGet$enabled();
    void realmSet$enabled(Boolean enabled);

    Integer realmGet$order();
    void realmSet$order(Integer order);
}
