/*
 * Get and set pairs for a project's mailbox selection state: the current and last selected mailbox
 * names plus five boolean flags, one for each box.
 */
package io.realm;

/**
 * Accessors that MailBoxDefaultSelection implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_MailBoxDefaultSelectionRealmProxyInterface {
    /**
     * The five flags are primitive boolean, so unlike the String fields they can never be null.
     */
    boolean realmGet$allboxIsMe();
    boolean realmGet$draftIsMe();
    boolean realmGet$inboxIsMe();
    String realmGet$lastSelectedMailBox();
    String realmGet$projectId();
    boolean realmGet$rfiIsMe();
    String realmGet$selectedMailBox();
    boolean realmGet$sentIsMe();
    void realmSet$allboxIsMe(boolean allboxIsMe);
    void realmSet$draftIsMe(boolean draftIsMe);
    void realmSet$inboxIsMe(boolean inboxIsMe);
    void realmSet$lastSelectedMailBox(String lastSelectedMailBox);
    void realmSet$projectId(String projectId);
    void realmSet$rfiIsMe(boolean rfiIsMe);
    void realmSet$selectedMailBox(String selectedMailBox);
    void realmSet$sentIsMe(boolean sentIsMe);
}
