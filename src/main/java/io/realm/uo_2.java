/*
 * Declares realmGet$ and realmSet$ pairs for a record with a string primary key, linked to a mail
 * and a project. The required response date is a String, while the actual response date is a
 * java.util.Date.
 */
package io.realm;

import java.util.Date;

public interface uo_2 {
    String realmGet$primaryKey();
    String realmGet$mailId();
    String realmGet$responseRequiredDate();
    String realmGet$responseRequiredMessage();
    Date realmGet$responseDate();

    void realmSet$primaryKey(String primaryKey);
    void realmSet$mailId(String mailId);
    void realmSet$responseRequiredDate(String responseRequiredDate);
    void realmSet$responseRequiredMessage(String responseRequiredMessage);
    void realmSet$responseDate(Date responseDate);
    String realmGet$projectId();
    void realmSet$projectId(String projectId);
}
