/*
 * Gathers three raw RealmLists, one each for date, multi-value and single-value fields, each read
 * and replaced whole through its own getter and setter.
 */
package io.realm;

/**
 * Accessors that SSProjectFields implements for its stored fields.
 */
public interface com_oracle_aconex_data_documents_model_savedSearch_SSProjectFieldsRealmProxyInterface {
    RealmList realmGet$dateValueFields();
    RealmList realmGet$multiValueFields();
    RealmList realmGet$singleValueFields();
    void realmSet$dateValueFields(RealmList realmList);
    void realmSet$multiValueFields(RealmList realmList);
    void realmSet$singleValueFields(RealmList realmList);
}
