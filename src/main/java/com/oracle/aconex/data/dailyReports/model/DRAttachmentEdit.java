/*
 * Holds one locally stored edit that ties DRAttachments data and an attachment type code to
 * report, group, item and project ids. The constructor gives every instance a fresh lowercase
 * random UUID as its Realm primary key and the current time in milliseconds. As a result, several
 * edits for the same ids are kept as separate rows that can be ordered by timeStamp. Public
 * getters and setters go through the realmGet$/realmSet$ accessors, which a managed Realm proxy
 * overrides to read and write the database instead of these fields.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.annotations.PrimaryKey;

import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;
import com.oracle.aconex.data.utils.CommonUtils;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_DRAttachmentEditRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DRAttachmentEdit extends RealmObject implements com_oracle_aconex_data_dailyReports_model_DRAttachmentEditRealmProxyInterface {
    private DRAttachments attachmentData;
    /**
     * Boxed so it can be null when no type was set; nothing here checks it against a fixed set of
     * codes.
     */
    private Integer attachmentType;
    private String drId;
    private String groupID;
    private String id;
    private String itemId;
    /**
     * Unlike id, drId, groupID and itemId, which only callers fill in, this key is assigned in the
     * constructor.
     */
    @PrimaryKey
    private String primaryKey;
    private String projectId;
    private long timeStamp;

    public DRAttachmentEdit() {
        // Runs before the realmSet$ calls below so that a Realm proxy has its object context
        // before the default key and time are written through it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // setPrimaryKey can replace this value, but Realm rejects changing the primary key of an
        // object it already manages, so any replacement must happen before the object is stored.
        realmSet$primaryKey(CommonUtils.Companion.getRandomUUIDInLowerCase());
        // Epoch milliseconds at construction; setTimeStamp can overwrite it.
        realmSet$timeStamp(System.currentTimeMillis());
    }

    public final DRAttachments getAttachmentData() {
        return realmGet$attachmentData();
    }

    public final void setAttachmentData(DRAttachments attachments) {
        realmSet$attachmentData(attachments);
    }

    public final Integer getAttachmentType() {
        return realmGet$attachmentType();
    }

    public final void setAttachmentType(Integer num) {
        realmSet$attachmentType(num);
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

    public final String getItemId() {
        return realmGet$itemId();
    }

    public final void setItemId(String str) {
        realmSet$itemId(str);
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
     * Field-backed accessors used while the object is unmanaged; callers should go through the
     * public getters and setters so that a proxy's database-backed overrides are used.
     */
    @Override
    public DRAttachments realmGet$attachmentData() {
        return this.attachmentData;
    }

    @Override
    public Integer realmGet$attachmentType() {
        return this.attachmentType;
    }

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
    public String realmGet$itemId() {
        return this.itemId;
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

    /**
     * Setters assign without checks, so null is accepted for every reference field.
     */
    @Override
    public void realmSet$attachmentData(DRAttachments attachments) {
        this.attachmentData = attachments;
    }

    @Override
    public void realmSet$attachmentType(Integer num) {
        this.attachmentType = num;
    }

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
    public void realmSet$itemId(String str) {
        this.itemId = str;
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
