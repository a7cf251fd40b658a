/*
 * Holds one locally stored edit: a string value tied to report, group and project ids. Each
 * instance gets a fresh lowercase random UUID as its Realm primary key and the current time in
 * milliseconds at construction. Repeated edits with the same ids are therefore separate rows that
 * can be ordered by timeStamp. Access goes through realmGet$/realmSet$ so a managed Realm proxy
 * can redirect it to the database.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.annotations.PrimaryKey;

import com.oracle.aconex.data.utils.CommonUtils;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_dailyReports_model_DRCommentEditRealmProxyInterface;

public class DRCommentEdit extends RealmObject implements com_oracle_aconex_data_dailyReports_model_DRCommentEditRealmProxyInterface {
    private String drId;
    private String groupID;
    private String id;
    @PrimaryKey
    private String primaryKey;
    private String projectId;
    /**
     * Free-text value, null until set; no length or content checks are applied.
     */
    private String stringValue;
    private long timeStamp;

    public DRCommentEdit()
    {
        // Must come before the realmSet$ calls so a proxy has its object context before the
        // default key and timestamp are written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Replacing this key with setPrimaryKey is only possible before Realm manages the object,
        // since Realm refuses primary key changes afterwards.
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

    public final String getStringValue() {
        return realmGet$stringValue();
    }

    public final void setStringValue(String str) {
        realmSet$stringValue(str);
    }

    public final long getTimeStamp() {
        return realmGet$timeStamp();
    }

    public final void setTimeStamp(long timeStamp) {
        realmSet$timeStamp(timeStamp);
    }

    /**
     * Plain field access for unmanaged instances; a Realm proxy overrides these, so the public
     * getters and setters are the ones to use.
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
    public String realmGet$stringValue() {
        return this.stringValue;
    }

    @Override
    public long realmGet$timeStamp() {
        return this.timeStamp;
    }

    /**
     * Each setter assigns the value as is, with no null or format checks.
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
    public void realmSet$stringValue(String str) {
        this.stringValue = str;
    }

    @Override
    public void realmSet$timeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
