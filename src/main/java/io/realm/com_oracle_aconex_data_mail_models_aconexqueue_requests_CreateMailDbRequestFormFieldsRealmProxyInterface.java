/*
 * Accessors for one form field in a queued request: identifier, label, dataType, unitName,
 * unitQuantity, an order number, projectId and three String lists, keyed by primaryKey.
 */
package io.realm;

/**
 * Accessors that CreateMailDbRequestFormFields implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_aconexqueue_requests_CreateMailDbRequestFormFieldsRealmProxyInterface {
    String realmGet$primaryKey();
    void realmSet$primaryKey(String primaryKey);
    /**
     * value and values are separate fields despite their similar names, and each has its own
     * getter and setter.
     */
    RealmList<String> realmGet$value();
    void realmSet$value(RealmList<String> value);
    RealmList<String> realmGet$values();
    void realmSet$values(RealmList<String> values);
    String realmGet$identifier();
    void realmSet$identifier(String identifier);
    RealmList<String> realmGet$displayValue();
    void realmSet$displayValue(RealmList<String> displayValue);
    String realmGet$label();
    void realmSet$label(String label);
    /**
     * order is a boxed Integer that may be null, so check it before any comparison.
     */
    Integer realmGet$order();
    void realmSet$order(Integer order);
    String realmGet$unitName();
    void realmSet$unitName(String unitName);
    /**
     * unitQuantity is a String, not a number.
     */
    String realmGet$unitQuantity();
    void realmSet$unitQuantity(String unitQuantity);
    String realmGet$dataType();
    void realmSet$dataType(String dataType);
    String realmGet$projectId();
    void realmSet$projectId(String projectId);
}
