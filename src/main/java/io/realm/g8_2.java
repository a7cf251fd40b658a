/*
 * Get and set accessors for ten fields, eight of them String, with one Date and one long; every
 * getter is declared first, then every setter in the same order.
 */
package io.realm;

import java.util.Date;

public interface g8_2 {
    String realmGet$computeValue();

    String realmGet$createIdentifier();

    String realmGet$dataType();

    Date realmGet$dateObject();

    String realmGet$id();

    String realmGet$identifier();

    String realmGet$label();

    /**
     * order is a primitive long, so it cannot hold null, unlike the String and Date fields.
     */
    long realmGet$order();

    String realmGet$title();

    String realmGet$value();

    void realmSet$computeValue(String str);

    void realmSet$createIdentifier(String str);

    void realmSet$dataType(String str);

    void realmSet$dateObject(Date date);

    void realmSet$id(String str);

    void realmSet$identifier(String str);

    void realmSet$label(String str);

    void realmSet$order(long j);

    void realmSet$title(String str);

    void realmSet$value(String str);
}
