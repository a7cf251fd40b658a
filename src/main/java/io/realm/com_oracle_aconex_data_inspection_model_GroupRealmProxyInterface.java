/*
 * Describes a group with Strings for its description, code, number, id, template-qualified id and
 * report owner, a Boolean isMandatory that may be null, and two raw RealmLists, items and tables.
 */
package io.realm;

/**
 * Accessors that Group implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_GroupRealmProxyInterface {
    String realmGet$description();
    void realmSet$description(String str);
    String realmGet$groupCode();
    void realmSet$groupCode(String str);
    String realmGet$groupNumber();
    void realmSet$groupNumber(String str);
    String realmGet$id();
    void realmSet$id(String str);
    /**
     * idWithTemplate is stored apart from id, so setting one does not change the other.
     */
    String realmGet$idWithTemplate();
    void realmSet$idWithTemplate(String str);
    Boolean realmGet$isMandatory();
    void realmSet$isMandatory(Boolean bool);
    RealmList realmGet$items();
    void realmSet$items(RealmList realmList);
    String realmGet$reportOwner();
    void realmSet$reportOwner(String str);
    RealmList realmGet$tables();
    void realmSet$tables(RealmList realmList);
}
