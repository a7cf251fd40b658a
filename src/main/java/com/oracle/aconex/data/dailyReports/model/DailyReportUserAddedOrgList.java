/*
 * Groups the organizations a user added under one project, keyed in Realm by project id, with the
 * list holding DailyReportUserAddedOrg rows. Accessors go through realmGet$/realmSet$, so a
 * managed proxy reads and writes the database.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_DailyReportUserAddedOrgListRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DailyReportUserAddedOrgList extends RealmObject
        implements com_oracle_aconex_data_dailyReports_model_DailyReportUserAddedOrgListRealmProxyInterface {
    @PrimaryKey
    private String projectId;
    /**
     * The constructor does not set this, so on a new unmanaged instance getOrgList returns null
     * until setOrgList is called.
     */
    private RealmList<DailyReportUserAddedOrg> orgList;

    /**
     * The key starts as "", so every list stored without setProjectId lands on the same row.
     */
    public DailyReportUserAddedOrgList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$projectId("");
    }

    public final RealmList<DailyReportUserAddedOrg> getOrgList() {
        return realmGet$orgList();
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    @Override
    public RealmList<DailyReportUserAddedOrg> realmGet$orgList() {
        return orgList;
    }

    @Override
    public String realmGet$projectId() {
        return projectId;
    }

    @Override
    public void realmSet$orgList(RealmList<DailyReportUserAddedOrg> orgList) {
        this.orgList = orgList;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }

    public final void setOrgList(RealmList<DailyReportUserAddedOrg> realmList) {
        realmSet$orgList(realmList);
    }

    public final void setProjectId(String s) {
        realmSet$projectId(s);
    }
}
