/*
 * Realm-stored record for one combination of project, selected box and source, holding a changed
 * flag plus links to a SoltaLioParams, a MailSortParams and a MailMeAllFilter. Its primary key is
 * not kept up to date automatically. Callers fill projectId, selectedBox and, if needed, source,
 * then call createPrimaryKey to join them. The constructor sets source to "from_mail_list". As in
 * the other Realm models here, public accessors delegate to realmGet$ and realmSet$, which a
 * managed proxy overrides to use the stored row.
 */
package com.oracle.aconex.data.mail.models;

import io.realm.annotations.PrimaryKey;

import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioParams;
import com.oracle.aconex.data.mail.models.filterandsort.MailSortParams;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SoltaLio extends RealmObject implements com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface {
    /**
     * Has no constructor default, so it starts false.
     */
    private boolean hasMailBoxChanged;
    /**
     * This link is read through isMeFilter() and written through setMeFilter(), not a
     * getIsMeFilter/setIsMeFilter pair, so search for those names when tracing its uses.
     */
    private MailMeAllFilter isMeFilter;
    private SoltaLioParams soltaLioParams;
    private MailSortParams mailSortParams;
    /**
     * Composite of projectId, selectedBox and source. It is stored on its own, and the setters of
     * those three fields do not update it.
     */
    @PrimaryKey
    private String primaryKey;
    private String projectId;
    private String selectedBox;
    private String source;

    /**
     * Joins the three parts with four dashes. For example, projectId "P7", selectedBox "Inbox" and
     * the default source give "P7----Inbox----from_mail_list", and an unset selectedBox puts
     * "null" in the middle. Call it after the last of those setters, because changing any of them
     * later leaves the old key in place.
     */
    public final void createPrimaryKey() {
        realmSet$primaryKey(realmGet$projectId() + "----" + realmGet$selectedBox() + "----" + realmGet$source());
    }

    public final boolean getHasMailBoxChanged() {
        return realmGet$hasMailBoxChanged();
    }

    /**
     * Linked objects come back as stored and are null until set. For a managed instance, Realm
     * returns its managed copy of the linked row.
     */
    public final SoltaLioParams getSoltaLioParams() {
        return realmGet$soltaLioParams();
    }

    public final MailSortParams getMailSortParams() {
        return realmGet$mailSortParams();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final String getSelectedBox() {
        return realmGet$selectedBox();
    }

    public final String getSource() {
        return realmGet$source();
    }

    /**
     * Returns the linked filter through realmGet$isMeFilter; it is null until setMeFilter is
     * called.
     */
    public final MailMeAllFilter isMeFilter() {
        return realmGet$isMeFilter();
    }

    @Override // io.realm.com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface
    public boolean realmGet$hasMailBoxChanged() {
        return this.hasMailBoxChanged;
    }

    @Override // io.realm.com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface
    public MailMeAllFilter realmGet$isMeFilter() {
        return this.isMeFilter;
    }

    @Override // io.realm.com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface
    public SoltaLioParams realmGet$soltaLioParams() {
        return this.soltaLioParams;
    }

    @Override // io.realm.com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface
    public MailSortParams realmGet$mailSortParams() {
        return this.mailSortParams;
    }

    @Override // io.realm.com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface
    public String realmGet$primaryKey() {
        return this.primaryKey;
    }

    @Override // io.realm.com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface
    public String realmGet$projectId() {
        return this.projectId;
    }

    @Override // io.realm.com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface
    public String realmGet$selectedBox() {
        return this.selectedBox;
    }

    @Override // io.realm.com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface
    public String realmGet$source() {
        return this.source;
    }

    @Override // io.realm.com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface
    public void realmSet$hasMailBoxChanged(boolean hasMailBoxChanged) {
        this.hasMailBoxChanged = hasMailBoxChanged;
    }

    @Override // io.realm.com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface
    public void realmSet$isMeFilter(MailMeAllFilter mailMeAllFilter) {
        this.isMeFilter = mailMeAllFilter;
    }

    @Override // io.realm.com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface
    public void realmSet$soltaLioParams(SoltaLioParams soltaLioParams) {
        this.soltaLioParams = soltaLioParams;
    }

    @Override // io.realm.com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface
    public void realmSet$mailSortParams(MailSortParams mailSortParams) {
        this.mailSortParams = mailSortParams;
    }

    @Override // io.realm.com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override // io.realm.com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }

    @Override // io.realm.com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface
    public void realmSet$selectedBox(String selectedBox) {
        this.selectedBox = selectedBox;
    }

    @Override // io.realm.com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface
    public void realmSet$source(String source) {
        this.source = source;
    }

    public final void setHasMailBoxChanged(boolean hasMailBoxChanged) {
        realmSet$hasMailBoxChanged(hasMailBoxChanged);
    }

    public final void setSoltaLioParams(SoltaLioParams soltaLioParams) {
        realmSet$soltaLioParams(soltaLioParams);
    }

    public final void setMailSortParams(MailSortParams mailSortParams) {
        realmSet$mailSortParams(mailSortParams);
    }

    public final void setMeFilter(MailMeAllFilter mailMeAllFilter) {
        realmSet$isMeFilter(mailMeAllFilter);
    }

    public final void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public final void setProjectId(String projectId) {
        realmSet$projectId(projectId);
    }

    public final void setSelectedBox(String selectedBox) {
        realmSet$selectedBox(selectedBox);
    }

    public final void setSource(String source) {
        realmSet$source(source);
    }

    /**
     * Context injection comes before the realmSet$ call so that a proxy's override has its
     * context.
     */
    public SoltaLio() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This default means createPrimaryKey on a fresh instance gets a non-null third part
        // unless setSource(null) is called.
        realmSet$source("from_mail_list");
    }
}
