/*
 * Holds one locally stored status change: a status string and a nullable change-type code, tied to
 * report, group and project ids. The constructor gives each instance a fresh lowercase random UUID
 * as its Realm primary key and the current time in milliseconds. Several changes for the same ids
 * therefore stay separate rows that can be ordered by timeStamp. Accessors go through
 * realmGet$/realmSet$ so a managed Realm proxy can serve them from the database.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.annotations.PrimaryKey;

import com.oracle.aconex.data.utils.CommonUtils;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_dailyReports_model_DRStatusEditRealmProxyInterface;

public class DRStatusEdit extends RealmObject implements com_oracle_aconex_data_dailyReports_model_DRStatusEditRealmProxyInterface {
    private String drId;
    private String groupID;
    private String id;
    @PrimaryKey
    private String primaryKey;
    private String projectId;
    /**
     * Free text; nothing here limits it to a known set of statuses.
     */
    private String status;
    /**
     * Boxed so null can mean no change type; the class does not check the code's range.
     */
    private Integer statusChangeType;
    private long timeStamp;

    public DRStatusEdit() {
        // Comes before the realmSet$ calls so the default key and time are written through an
        // initialised proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // setPrimaryKey may replace this, but only before Realm manages the object, as Realm
        // refuses primary key changes afterwards.
        realmSet$primaryKey(CommonUtils.Companion.getRandomUUIDInLowerCase());
        realmSet$timeStamp(System.currentTimeMillis());
    }

    public final String getDrId() {
        return realmGet$drId();
    }

    public final void setDrId(String str) {
        realmSet$drId(str);
    }

    public final String getGroupID() {
        return realmGet$groupID();
    }

    public final void setGroupID(String str) {
        realmSet$groupID(str);
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final void setPrimaryKey(String str) {
        realmSet$primaryKey(str);
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final void setProjectId(String str) {
        realmSet$projectId(str);
    }

    public final String getStatus() {
        return realmGet$status();
    }

    public final void setStatus(String str) {
        realmSet$status(str);
    }

    public final Integer getStatusChangeType() {
        return realmGet$statusChangeType();
    }

    public final void setStatusChangeType(Integer num) {
        realmSet$statusChangeType(num);
    }

    public final long getTimeStamp() {
        return realmGet$timeStamp();
    }

    public final void setTimeStamp(long timeStamp) {
        realmSet$timeStamp(timeStamp);
    }

    /**
     * Field-backed for unmanaged instances; a Realm proxy overrides them, so callers use the
     * public getters and setters.
     */
    @Override
    public String realmGet$drId() {
        return this.drId;
    }

    @Override
    public String realmGet$groupID() {
        return this.groupID;
    }

    @Override
    public String realmGet$id() {
        return this.id;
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
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public Integer realmGet$statusChangeType() {
        return this.statusChangeType;
    }

    @Override
    public long realmGet$timeStamp() {
        return this.timeStamp;
    }

    /**
     * Assignments are unchecked, so null is accepted for every reference field, including status.
     */
    @Override
    public void realmSet$drId(String str) {
        this.drId = str;
    }

    @Override
    public void realmSet$groupID(String str) {
        this.groupID = str;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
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
    public void realmSet$status(String str) {
        this.status = str;
    }

    @Override
    public void realmSet$statusChangeType(Integer num) {
        this.statusChangeType = num;
    }

    @Override
    public void realmSet$timeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
