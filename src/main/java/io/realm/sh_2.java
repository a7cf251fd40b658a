/*
 * Realm accessor pairs for a status event: its type, the from and to statuses as Strings, and a
 * java.util.Date creation time.
 */
package io.realm;

import java.util.Date;

public interface sh_2 {
    String realmGet$eventType();

    Date realmGet$createdAt();

    String realmGet$fromStatus();

    String realmGet$toStatus();

    void realmSet$createdAt(Date createdAt);

    void realmSet$eventType(String eventType);

    void realmSet$fromStatus(String fromStatus);

    void realmSet$toStatus(String toStatus);
}
