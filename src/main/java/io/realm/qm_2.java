/*
 * Declares the Realm accessor contract for one mail field value. It is keyed by primary key,
 * project id and mail id, and described by an identifier, a data type and a label.
 */
package io.realm;

public interface qm_2 {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$mailId();
    public void realmSet$mailId(String value);
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$dataType();
    public void realmSet$dataType(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    /**
     * Both a single value string and a values RealmList exist, and nothing here picks which one a
     * given field uses.
     */
    public String realmGet$value();
    public void realmSet$value(String value);
    public RealmList<String> realmGet$values();
    public void realmSet$values(RealmList<String> value);
    public String realmGet$unitQuantity();
    public void realmSet$unitQuantity(String value);
    public String realmGet$unitName();
    public void realmSet$unitName(String value);
}
