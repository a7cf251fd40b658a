/*
 * Describes one group of a daily report: id, template-qualified id, code, number, description and
 * report owner as Strings, a nullable Boolean mandatory flag, and two lists, items and tables.
 */
package io.realm;

/**
 * Accessors that DRGroup implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DRGroupRealmProxyInterface {
    String realmGet$description();
    String realmGet$groupCode();
    String realmGet$groupNumber();
    String realmGet$id();
    String realmGet$idWithTemplate();
    Boolean realmGet$isMandatory();
    /**
     * items and tables use the raw RealmList type, so the compiler checks no element class. A
     * wrong element type shows up only at runtime.
     */
    RealmList realmGet$items();
    String realmGet$reportOwner();
    RealmList realmGet$tables();
    void realmSet$description(String str);
    void realmSet$groupCode(String str);
    void realmSet$groupNumber(String str);
    void realmSet$id(String str);
    void realmSet$idWithTemplate(String str);
    void realmSet$isMandatory(Boolean bool);
    void realmSet$items(RealmList realmList);
    void realmSet$reportOwner(String str);
    void realmSet$tables(RealmList realmList);
}
