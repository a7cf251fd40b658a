/*
 * Realm-stored mailbox selection for one project, keyed by projectId, holding the last and current
 * selected box names and five boolean flags. The constructor seeds defaults, so a fresh instance
 * starts on "AllMail" with four of the flags on. Public accessors delegate to realmGet$ and
 * realmSet$, which a managed Realm proxy overrides to read and write the stored row. An unmanaged
 * instance uses the fields directly.
 */
package com.oracle.aconex.data.mail.models;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_models_MailBoxDefaultSelectionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MailBoxDefaultSelection extends RealmObject implements com_oracle_aconex_data_mail_models_MailBoxDefaultSelectionRealmProxyInterface {
    /**
     * The constructor sets only allboxIsMe, draftIsMe, inboxIsMe and sentIsMe to true; rfiIsMe
     * keeps Java's default of false.
     */
    private boolean allboxIsMe;
    private boolean draftIsMe;
    private boolean inboxIsMe;
    /**
     * Starts as "AllMail" from the constructor. selectedMailBox instead starts as an empty string,
     * not null, so it can be tested with isEmpty without a null check.
     */
    private String lastSelectedMailBox;
    /**
     * One row per project, so an insert-or-update of another selection with the same projectId
     * replaces the existing row instead of adding a second one.
     */
    @PrimaryKey
    private String projectId;
    private boolean rfiIsMe;
    private String selectedMailBox;
    private boolean sentIsMe;

    public final boolean getAllboxIsMe() {
        return realmGet$allboxIsMe();
    }

    public final boolean getDraftIsMe() {
        return realmGet$draftIsMe();
    }

    public final boolean getInboxIsMe() {
        return realmGet$inboxIsMe();
    }

    public final String getLastSelectedMailBox() {
        return realmGet$lastSelectedMailBox();
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final boolean getRfiIsMe() {
        return realmGet$rfiIsMe();
    }

    public final String getSelectedMailBox() {
        return realmGet$selectedMailBox();
    }

    public final boolean getSentIsMe() {
        return realmGet$sentIsMe();
    }

    public final void setAllboxIsMe(boolean allboxIsMe) {
        realmSet$allboxIsMe(allboxIsMe);
    }

    public final void setDraftIsMe(boolean draftIsMe) {
        realmSet$draftIsMe(draftIsMe);
    }

    public final void setInboxIsMe(boolean inboxIsMe) {
        realmSet$inboxIsMe(inboxIsMe);
    }

    public final void setLastSelectedMailBox(String lastSelectedMailBox) {
        realmSet$lastSelectedMailBox(lastSelectedMailBox);
    }

    public final void setProjectId(String projectId) {
        realmSet$projectId(projectId);
    }

    public final void setRfiIsMe(boolean rfiIsMe) {
        realmSet$rfiIsMe(rfiIsMe);
    }

    public final void setSelectedMailBox(String selectedMailBox) {
        realmSet$selectedMailBox(selectedMailBox);
    }

    public final void setSentIsMe(boolean sentIsMe) {
        realmSet$sentIsMe(sentIsMe);
    }

    @Override
    public boolean realmGet$allboxIsMe() {
        return this.allboxIsMe;
    }

    @Override
    public boolean realmGet$draftIsMe() {
        return this.draftIsMe;
    }

    @Override
    public boolean realmGet$inboxIsMe() {
        return this.inboxIsMe;
    }

    @Override
    public String realmGet$lastSelectedMailBox() {
        return this.lastSelectedMailBox;
    }

    @Override
    public String realmGet$projectId() {
        return this.projectId;
    }

    @Override
    public boolean realmGet$rfiIsMe() {
        return this.rfiIsMe;
    }

    @Override
    public String realmGet$selectedMailBox() {
        return this.selectedMailBox;
    }

    @Override
    public boolean realmGet$sentIsMe() {
        return this.sentIsMe;
    }

    @Override
    public void realmSet$allboxIsMe(boolean allboxIsMe) {
        this.allboxIsMe = allboxIsMe;
    }

    @Override
    public void realmSet$draftIsMe(boolean draftIsMe) {
        this.draftIsMe = draftIsMe;
    }

    @Override
    public void realmSet$inboxIsMe(boolean inboxIsMe) {
        this.inboxIsMe = inboxIsMe;
    }

    @Override
    public void realmSet$lastSelectedMailBox(String lastSelectedMailBox) {
        this.lastSelectedMailBox = lastSelectedMailBox;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public void realmSet$rfiIsMe(boolean rfiIsMe) {
        this.rfiIsMe = rfiIsMe;
    }

    @Override
    public void realmSet$selectedMailBox(String selectedMailBox) {
        this.selectedMailBox = selectedMailBox;
    }

    @Override
    public void realmSet$sentIsMe(boolean sentIsMe) {
        this.sentIsMe = sentIsMe;
    }

    /**
     * Context injection comes first because, on a proxy, the realmSet$ calls below dispatch to the
     * proxy's overrides, which rely on that context.
     */
    public MailBoxDefaultSelection() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults are last box "AllMail", the four flags true and an empty selected box. rfiIsMe
        // and projectId are left alone, so they stay false and null until set.
        realmSet$lastSelectedMailBox("AllMail");
        realmSet$inboxIsMe(true);
        realmSet$allboxIsMe(true);
        realmSet$sentIsMe(true);
        realmSet$draftIsMe(true);
        realmSet$selectedMailBox("");
    }
}
