/*
 * Get and set accessors for three String fields, date1, date2 and qualifier; both dates are text,
 * not Date.
 */
package io.realm;

public interface ga_2 {
    String realmGet$date1();

    String realmGet$date2();

    String realmGet$qualifier();

    void realmSet$date1(String str);

    void realmSet$date2(String str);

    void realmSet$qualifier(String str);
}
