/*
 * Stores, through Realm, one row per user holding a list of recent issue descriptions, keyed by
 * userId. The public accessors call realmGet$/realmSet$ methods that a managed proxy can override,
 * and the constructor sets only the key.
 */
package com.oracle.aconex.data.issues.issuesmodel;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_issues_issuesmodel_RecentIssueDescriptionsRealmProxyInterface;

public class RecentIssueDescriptions extends RealmObject implements com_oracle_aconex_data_issues_issuesmodel_RecentIssueDescriptionsRealmProxyInterface {

    /**
     * Not created in the constructor, so it is null until setRecentDescriptions is called.
     */
    private RealmList<String> recentDescriptions;

    /**
     * As the primary key, each userId has at most one row; saving again for the same user replaces
     * it.
     */
    @PrimaryKey
    private String userId;

    public final RealmList<String> getRecentDescriptions() {
        return realmGet$recentDescriptions();
    }

    public final String getUserId() {
        return realmGet$userId();
    }

    /**
     * The Realm proxy interface declares a raw RealmList, and the typed getter above returns it as
     * RealmList<String>.
     */
    @Override
    public RealmList realmGet$recentDescriptions() {
        return this.recentDescriptions;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$recentDescriptions(RealmList realmList) {
        this.recentDescriptions = realmList;
    }

    @Override
    public void realmSet$userId(String str) {
        this.userId = str;
    }

    public final void setRecentDescriptions(RealmList<String> realmList) {
        realmSet$recentDescriptions(realmList);
    }

    public final void setUserId(String str) {
        realmSet$userId(str);
    }

    /**
     * Injects the proxy context before setting the default key, so a managed proxy receives the
     * write.
     */
    public RecentIssueDescriptions() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts as "" rather than null; callers must set a real user id before saving, or every
        // such row uses the same key.
        realmSet$userId("");
    }
}
