/*
 * Declares the Realm accessor contract for a record summary: a record id and type, a title and a
 * number as Strings, plus a boxed Integer count that may be null.
 */
package io.realm;

public interface qg_2 {
    public String realmGet$recordId();
    public void realmSet$recordId(String value);
    public String realmGet$recordType();
    public void realmSet$recordType(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public Integer realmGet$count();
    public void realmSet$count(Integer value);
}
