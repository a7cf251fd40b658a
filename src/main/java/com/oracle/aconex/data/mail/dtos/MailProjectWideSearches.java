/*
 * Realm-stored group of saved mail searches at project scope, parsed from JSON through Gson and
 * then keyed on the device. Accessors route through realmGet$ and realmSet$, so a Realm proxy
 * subclass can swap in managed storage while plain instances use the fields. updatePrimaryKey has
 * to be called once the project id is known and before saving. It records projectId, derives
 * primaryKey from the project and id, and hands both to every MailSavedSearch in searches so their
 * keys nest under this one.
 */
package com.oracle.aconex.data.mail.dtos;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_dtos_MailProjectWideSearchesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;

import com.google.gson.annotations.SerializedName;

/**
 * A group of saved searches. primaryKey and projectId carry no SerializedName annotation, unlike id, label,
 * searches and type; updatePrimaryKey fills them in.
 */
public class MailProjectWideSearches extends RealmObject implements com_oracle_aconex_data_mail_dtos_MailProjectWideSearchesRealmProxyInterface {

    /**
     * Derived key of the form projectId----id, written by updatePrimaryKey or setPrimaryKey and
     * null until then.
     */
    @PrimaryKey
    private String primaryKey;

    @SerializedName("id")
    private String id;

    private String projectId;

    @SerializedName("label")
    private String label;

    /**
     * Entries are rekeyed by updatePrimaryKey. A list set later stays unkeyed until that method
     * runs again.
     */
    @SerializedName("searches")
    private RealmList<MailSavedSearch> searches;

    @SerializedName("type")
    private Integer type;

    /**
     * For objects created directly or by Gson, the proxy check fails and nothing happens.
     */
    public MailProjectWideSearches() {
        // Lets a Realm-managed proxy set up its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getLabel() {
        return realmGet$label();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final RealmList<MailSavedSearch> getSearches() {
        return realmGet$searches();
    }

    public final Integer getType() {
        return realmGet$type();
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$label() {
        return this.label;
    }

    @Override
    public String realmGet$primaryKey() {
        return this.primaryKey;
    }

    @Override
    public String realmGet$projectId() {
        return this.projectId;
    }

    @Override
    public RealmList realmGet$searches() {
        return this.searches;
    }

    @Override
    public Integer realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$label(String str) {
        this.label = str;
    }

    @Override
    public void realmSet$primaryKey(String str) {
        this.primaryKey = str;
    }

    @Override
    public void realmSet$projectId(String str) {
        this.projectId = str;
    }

    @Override
    public void realmSet$searches(RealmList realmList) {
        this.searches = realmList;
    }

    @Override
    public void realmSet$type(Integer num) {
        this.type = num;
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setLabel(String str) {
        realmSet$label(str);
    }

    public final void setPrimaryKey(String str) {
        realmSet$primaryKey(str);
    }

    public final void setProjectId(String str) {
        realmSet$projectId(str);
    }

    public final void setSearches(RealmList<MailSavedSearch> realmList) {
        realmSet$searches(realmList);
    }

    public final void setType(Integer num) {
        realmSet$type(num);
    }

    /**
     * Requires id already set. For project P1 and id 12 the key is P1----12, and a null id yields
     * P1----null.
     */
    public final void updatePrimaryKey(String str) {
        realmSet$projectId(str);
        realmSet$primaryKey(str + "----" + realmGet$id());
        RealmList searchList = realmGet$searches();
        // Skips the loop when searches is null, as happens when the JSON omits it.
        if (searchList != null) {
            Iterator it = searchList.iterator();
            while (it.hasNext()) {
                MailSavedSearch mailSavedSearch = (MailSavedSearch) it.next();
                String searchId = mailSavedSearch.getSearchId();
                // Passes the project id, the key just stored (read back so it is current) and the
                // child's own searchId.
                mailSavedSearch.updatePrimaryKey(str, realmGet$primaryKey(), searchId);
            }
        }
    }
}
