/*
 * Records an organization a user added to a project: its name, the project id and the date it was
 * added, persisted in Realm under a single string key. addPrimaryKey joins the project id and the
 * org name, so one project holds each org name once, while the same name in two projects gives two
 * rows. There are no JSON name annotations; the fields are filled through the setters.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_DailyReportUserAddedOrgRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class DailyReportUserAddedOrg extends RealmObject
        implements com_oracle_aconex_data_dailyReports_model_DailyReportUserAddedOrgRealmProxyInterface {

    /**
     * Starts as "" in the constructor, so objects stored without calling addPrimaryKey or
     * setPrimaryKey all share the empty key.
     */
    @PrimaryKey
    private String primaryKey;
    private String orgName;
    private Date orgAddedDate;
    private String projectId;

    /**
     * projectId also starts as "", so getProjectId is non-null before it is set. orgName and
     * orgAddedDate stay null.
     */
    public DailyReportUserAddedOrg() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$primaryKey("");
        realmSet$projectId("");
    }

    /**
     * Builds the key from its arguments only and stores neither of them: projectId "p1" and
     * orgName "orgA" give "p1----orgA", and setProjectId and setOrgName must still be called. A
     * null argument becomes the text "null".
     */
    public final void addPrimaryKey(String projectId, String orgName) {
        realmSet$primaryKey(projectId + "----" + orgName);
    }

    public final Date getOrgAddedDate() {
        return realmGet$orgAddedDate();
    }

    public final String getOrgName() {
        return realmGet$orgName();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    @Override
    public Date realmGet$orgAddedDate() {
        return orgAddedDate;
    }

    @Override
    public String realmGet$orgName() {
        return orgName;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public String realmGet$projectId() {
        return projectId;
    }

    @Override
    public void realmSet$orgAddedDate(Date orgAddedDate) {
        this.orgAddedDate = orgAddedDate;
    }

    @Override
    public void realmSet$orgName(String orgName) {
        this.orgName = orgName;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }

    public final void setOrgAddedDate(Date date) {
        realmSet$orgAddedDate(date);
    }

    public final void setOrgName(String orgName) {
        realmSet$orgName(orgName);
    }

    public final void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public final void setProjectId(String projectId) {
        realmSet$projectId(projectId);
    }
}
