/*
 * Get and set accessors for eleven fields: seven Strings, three RealmLists of String named
 * displayValue, value and values, and an Integer order.
 */
package io.realm;

public interface gp_2 {
    String realmGet$dataType();

    RealmList<String> realmGet$displayValue();

    String realmGet$identifier();

    String realmGet$label();

    Integer realmGet$order();

    String realmGet$primaryKey();

    String realmGet$projectId();

    String realmGet$unitName();

    String realmGet$unitQuantity();

    /**
     * value and values are separate RealmList of String fields with the same type, so each must be
     * read and set by its own name.
     */
    RealmList<String> realmGet$value();

    RealmList<String> realmGet$values();

    void realmSet$dataType(String str);

    void realmSet$displayValue(RealmList<String> realmList);

    void realmSet$identifier(String str);

    void realmSet$label(String str);

    void realmSet$order(Integer num);

    void realmSet$primaryKey(String str);

    void realmSet$projectId(String str);

    void realmSet$unitName(String str);

    void realmSet$unitQuantity(String str);

    void realmSet$value(RealmList<String> realmList);

    void realmSet$values(RealmList<String> realmList);
}
