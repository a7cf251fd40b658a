/*
 * Declares Realm accessor pairs for a record with a projectId and four boxed Boolean flags, each
 * of which may read as null rather than false.
 */
package io.realm;

public interface cn_2 {
    String realmGet$projectId();
    void realmSet$projectId(String value);

    Boolean realmGet$inboxIsMe();
    void realmSet$inboxIsMe(Boolean value);

    Boolean realmGet$rfiIsMe();
    void realmSet$rfiIsMe(Boolean value);

    Boolean realmGet$draftIsMe();
    void realmSet$draftIsMe(Boolean value);

    Boolean realmGet$sentIsMe();
    void realmSet$sentIsMe(Boolean value);
}
