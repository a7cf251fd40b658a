/*
 * Queued request that asks for a daily report to be updated, stored as a Realm object together
 * with the ids of attachments that go with the update. The interface getters and setters delegate
 * to realmGet$/realmSet$ accessors, which touch the plain fields on an unmanaged instance. The
 * constructor assigns a random primary key and work request id, empty strings and an empty
 * attachment list, so no field starts out null. Attachment ids are appended one at a time with
 * addAttachmentId and read back as the same list.
 */
package com.oracle.aconex.data.dailyReports.model.aconexqueue.requests;

import android.text.TextUtils;

import com.oracle.aconex.data.utils.CommonUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportUpdateQueueRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;
import java.util.UUID;

import app.dailyreports5.DailyReportQueueRequest;

public class DailyReportUpdateQueueRequest extends RealmObject implements DailyReportQueueRequest, com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportUpdateQueueRequestRealmProxyInterface {

    private String primaryKeyVal;

    private String workRequestId;

    private String tagValue;

    private String uniqueId;

    private String projectIdVal;

    /**
     * Ordered attachment ids; duplicates are kept because add does no check.
     */
    private RealmList<String> attachmentIdList;

    private String dailyReportId;

    public DailyReportUpdateQueueRequest() {
        // A Realm-managed proxy gets its object context attached before the defaults are written
        // through the accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$primaryKeyVal(CommonUtils.Companion.getRandomUUIDInLowerCase());
        realmSet$workRequestId(CommonUtils.Companion.getRandomUUIDInLowerCase());
        realmSet$tagValue("");
        realmSet$projectIdVal("");
        realmSet$uniqueId("");
        // A fresh empty list, so addAttachmentId can append without a null check on the list.
        realmSet$attachmentIdList(new RealmList<>());
        realmSet$dailyReportId("");
    }

    @Override
    public String getPrimaryKey() {
        return realmGet$primaryKeyVal();
    }

    @Override
    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKeyVal(primaryKey);
    }

    @Override
    public UUID getId() {
        // A null or empty stored id gives null; any other text goes through UUID.fromString, which
        // throws IllegalArgumentException if it is not a UUID.
        return TextUtils.isEmpty(realmGet$workRequestId()) ? null : UUID.fromString(realmGet$workRequestId());
    }

    @Override
    public void setId(UUID id) {
        // id must not be null, because toString is called on it.
        realmSet$workRequestId(id.toString());
    }

    @Override
    public String getTag() {
        return realmGet$tagValue();
    }

    @Override
    public void setTag(String tag) {
        realmSet$tagValue(tag);
    }

    @Override
    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    @Override
    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    public void addAttachmentId(String attachmentId) {
        // Null ids are dropped silently; any other value, including an empty string or a repeat,
        // is appended.
        if (attachmentId != null) {
            realmGet$attachmentIdList().add(attachmentId);
        }
    }

    @Override
    public List<String> getAttachmentIdList() {
        // Returns the stored list itself, not a copy, so changes made by the caller change this
        // request.
        return realmGet$attachmentIdList();
    }

    @Override
    public String getType() {
        return "update_daily_reports";
    }

    @Override
    public String getProjectId() {
        return realmGet$projectIdVal();
    }

    @Override
    public void setProjectId(String projectId) {
        realmSet$projectIdVal(projectId);
    }

    @Override
    public String getDailyReportId() {
        return realmGet$dailyReportId();
    }

    public void setDailyReportId(String str) {
        realmSet$dailyReportId(str);
    }

    @Override
    public String realmGet$primaryKeyVal() {
        return this.primaryKeyVal;
    }

    @Override
    public void realmSet$primaryKeyVal(String str) {
        this.primaryKeyVal = str;
    }

    @Override
    public String realmGet$workRequestId() {
        return this.workRequestId;
    }

    @Override
    public void realmSet$workRequestId(String str) {
        this.workRequestId = str;
    }

    @Override
    public String realmGet$tagValue() {
        return this.tagValue;
    }

    @Override
    public void realmSet$tagValue(String str) {
        this.tagValue = str;
    }

    @Override
    public String realmGet$uniqueId() {
        return this.uniqueId;
    }

    @Override
    public void realmSet$uniqueId(String str) {
        this.uniqueId = str;
    }

    @Override
    public String realmGet$projectIdVal() {
        return this.projectIdVal;
    }

    @Override
    public void realmSet$projectIdVal(String str) {
        this.projectIdVal = str;
    }

    @Override
    public RealmList realmGet$attachmentIdList() {
        return this.attachmentIdList;
    }

    @Override
    public void realmSet$attachmentIdList(RealmList realmList) {
        this.attachmentIdList = realmList;
    }

    @Override
    public String realmGet$dailyReportId() {
        return this.dailyReportId;
    }

    @Override
    public void realmSet$dailyReportId(String str) {
        this.dailyReportId = str;
    }
}
