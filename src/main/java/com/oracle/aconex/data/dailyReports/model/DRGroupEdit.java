/*
 * Holds one locally stored group edit tied to report, group and project ids, keeping the group
 * both as a Realm link (groupData) and as a JSON copy (groupDataString). setGroupString and
 * getGroupObjectFromString convert between DRGroup and that JSON through the shared Gson instance,
 * independently of groupData. Each instance gets a fresh lowercase random UUID primary key and its
 * creation time in milliseconds, so repeated edits are separate rows ordered by timeStamp.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.annotations.PrimaryKey;

import com.oracle.aconex.data.utils.CommonUtils;
import com.oracle.aconex.data.utils.parser.GsonParser;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_dailyReports_model_DRGroupEditRealmProxyInterface;

public class DRGroupEdit extends RealmObject implements com_oracle_aconex_data_dailyReports_model_DRGroupEditRealmProxyInterface {
    private String drId;
    private DRGroup groupData;
    /**
     * JSON form of a DRGroup, written by setGroupString; setGroupData does not update it, so the
     * two can differ.
     */
    private String groupDataString;
    private String groupID;
    private String id;
    @PrimaryKey
    private String primaryKey;
    private String projectId;
    private long timeStamp;

    /**
     * The proxy check must precede the realmSet$ calls so the default key and time go through an
     * initialised proxy.
     */
    public DRGroupEdit() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$primaryKey(CommonUtils.Companion.getRandomUUIDInLowerCase());
        realmSet$timeStamp(System.currentTimeMillis());
    }

    public final String getDrId() {
        return realmGet$drId();
    }

    public final void setDrId(String str) {
        realmSet$drId(str);
    }

    public final DRGroup getGroupData() {
        return realmGet$groupData();
    }

    public final void setGroupData(DRGroup group) {
        realmSet$groupData(group);
    }

    public final String getGroupDataString() {
        return realmGet$groupDataString();
    }

    public final void setGroupDataString(String str) {
        realmSet$groupDataString(str);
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

    public final long getTimeStamp() {
        return realmGet$timeStamp();
    }

    public final void setTimeStamp(long timeStamp) {
        realmSet$timeStamp(timeStamp);
    }

    /**
     * Parses on every call and returns a new DRGroup not attached to any Realm, or null when no
     * JSON is stored; malformed JSON makes Gson throw.
     */
    public final DRGroup getGroupObjectFromString() {
        if (realmGet$groupDataString() != null) {
            return GsonParser.Companion.getInstance().getGson().fromJson(realmGet$groupDataString(), DRGroup.class);
        }
        return null;
    }

    public final void setGroupString(DRGroup group) {
        String groupJson;
        // A null group clears the stored JSON instead of writing the text null.
        if (group == null) {
            groupJson = null;
        } else {
            // Takes a snapshot at this call; later changes to group do not reach the stored
            // string.
            groupJson = GsonParser.Companion.getInstance().getGson().toJson(group);
        }
        realmSet$groupDataString(groupJson);
    }

    /**
     * Field-backed accessors for unmanaged instances; a Realm proxy overrides them, so use the
     * public getters and setters.
     */
    @Override
    public String realmGet$drId() {
        return this.drId;
    }

    @Override
    public DRGroup realmGet$groupData() {
        return this.groupData;
    }

    @Override
    public String realmGet$groupDataString() {
        return this.groupDataString;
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
    public long realmGet$timeStamp() {
        return this.timeStamp;
    }

    @Override
    public void realmSet$drId(String str) {
        this.drId = str;
    }

    @Override
    public void realmSet$groupData(DRGroup group) {
        this.groupData = group;
    }

    @Override
    public void realmSet$groupDataString(String str) {
        this.groupDataString = str;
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
    public void realmSet$timeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
