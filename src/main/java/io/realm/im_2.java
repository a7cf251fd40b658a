/*
 * Declares paired Realm accessors for five primitive boolean flags, which can never be null, and
 * three Strings: project id, selected mailbox and last selected mailbox.
 */
package io.realm;

public interface im_2 {
    boolean realmGet$allboxIsMe();

    boolean realmGet$draftIsMe();

    boolean realmGet$inboxIsMe();

    String realmGet$lastSelectedMailBox();

    String realmGet$projectId();

    boolean realmGet$rfiIsMe();

    String realmGet$selectedMailBox();

    boolean realmGet$sentIsMe();

    void realmSet$allboxIsMe(boolean value);

    void realmSet$draftIsMe(boolean value);

    void realmSet$inboxIsMe(boolean value);

    void realmSet$lastSelectedMailBox(String value);

    void realmSet$projectId(String value);

    void realmSet$rfiIsMe(boolean value);

    void realmSet$selectedMailBox(String value);

    void realmSet$sentIsMe(boolean value);
}
