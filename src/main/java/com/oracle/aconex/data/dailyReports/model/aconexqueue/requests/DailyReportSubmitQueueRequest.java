/*
 * Queued request that asks for a daily report to be submitted, stored as a Realm object so it is
 * kept until processed. The getters and setters required by DailyReportQueueRequest delegate to
 * realmGet$/realmSet$ accessors, which read or write the plain fields on an unmanaged instance.
 * The constructor fills in a random primary key, a random work request id and empty strings, so a
 * new request needs only its project and report ids set. getType returns a fixed tag that sets it
 * apart from update requests, and it never carries attachment ids.
 */
package com.oracle.aconex.data.dailyReports.model.aconexqueue.requests;

import io.realm.annotations.PrimaryKey;

import android.text.TextUtils;

import kotlin.collections.EmptyList;

import com.oracle.aconex.data.utils.CommonUtils;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportSubmitQueueRequestRealmProxyInterface;

import java.util.List;
import java.util.UUID;

import app.dailyreports5.DailyReportQueueRequest;

public class DailyReportSubmitQueueRequest extends RealmObject implements DailyReportQueueRequest, com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportSubmitQueueRequestRealmProxyInterface {

    /**
     * Realm primary key; the constructor gives each new instance its own random value, so separate
     * instances don't share a key by default.
     */
    @PrimaryKey
    private String primaryKeyVal;

    private String workRequestId;

    private String tagValue;

    private String dailyReportId;

    /**
     * No default is set, so this stays null until setStatus is called.
     */
    private String status;

    private String uniqueId;

    private String projectIdVal;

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
        // Returns null when the stored id is null or empty; otherwise UUID.fromString parses it,
        // throwing IllegalArgumentException if the text is not a UUID.
        return TextUtils.isEmpty(realmGet$workRequestId()) ? null : UUID.fromString(realmGet$workRequestId());
    }

    @Override
    public void setId(UUID id) {
        // id must not be null, since toString is called on it.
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

    }

    @Override
    public List<String> getAttachmentIdList() {
        // Always the shared read-only empty list, so callers get zero attachment ids and cannot
        // add to it.
        return EmptyList.INSTANCE;
    }

    public DailyReportSubmitQueueRequest() {
        // When Realm has created a managed proxy subclass, its object context is attached before
        // the defaults below are written through the accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both ids come from getRandomUUIDInLowerCase; getId later parses workRequestId back with
        // UUID.fromString.
        realmSet$primaryKeyVal(CommonUtils.Companion.getRandomUUIDInLowerCase());
        realmSet$workRequestId(CommonUtils.Companion.getRandomUUIDInLowerCase());
        realmSet$tagValue("");
        realmSet$projectIdVal("");
        realmSet$uniqueId("");
        realmSet$dailyReportId("");
    }


    @Override
    public String getType() {
        return "submit_daily_reports";
    }

    @Override
    public String getProjectId() {
        return realmGet$projectIdVal();
    }

    @Override
    public void setProjectId(String projectId) {
        realmSet$projectIdVal(projectId);
    }

    public final String getStatus() {
        return realmGet$status();
    }

    public final void setStatus(String str) {
        realmSet$status(str);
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
    public String realmGet$dailyReportId() {
        return this.dailyReportId;
    }

    @Override
    public void realmSet$dailyReportId(String str) {
        this.dailyReportId = str;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public void realmSet$status(String str) {
        this.status = str;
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
}
