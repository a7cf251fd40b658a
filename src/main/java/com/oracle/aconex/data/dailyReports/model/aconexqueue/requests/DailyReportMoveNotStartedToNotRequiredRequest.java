/*
 * Describes one queued request to move a daily report from not started to not required, stored
 * through Realm and offered to the queue through DailyReportQueueRequest. Construction fills a
 * random primary key and a separate random work request id, so getId has a UUID before setId is
 * ever called. It also sets the remaining strings, except status, to empty. The request carries no
 * attachments: addAttachmentId ignores its argument and getAttachmentIdList returns an empty
 * read-only list. Every accessor reads or writes through realmGet$/realmSet$ so that a managed
 * proxy can serve the stored values.
 */
package com.oracle.aconex.data.dailyReports.model.aconexqueue.requests;

import io.realm.annotations.PrimaryKey;

import android.text.TextUtils;

import kotlin.collections.EmptyList;

import com.oracle.aconex.data.utils.CommonUtils;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportMoveNotStartedToNotRequiredRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;
import java.util.UUID;

import app.dailyreports5.DailyReportQueueRequest;

public class DailyReportMoveNotStartedToNotRequiredRequest extends RealmObject implements DailyReportQueueRequest, com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportMoveNotStartedToNotRequiredRequestRealmProxyInterface {

    /**
     * Primary key, so Realm keeps one row per value; the constructor's random UUID makes
     * collisions between new instances unlikely.
     */
    @PrimaryKey
    private String primaryKeyVal;
    /**
     * Left null by the constructor. Only getStatus and setStatus read or write it, and neither is
     * part of the queue interface.
     */
    private String status;
    private String tagValue;
    private String projectIdVal;
    private String uniqueId;
    /**
     * UUID in text form; getId and setId convert between this text and java.util.UUID.
     */
    private String workRequestId;
    private String dailyReportId;

    public DailyReportMoveNotStartedToNotRequiredRequest() {
        // Managed proxies need their realm context injected before use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        CommonUtils.Companion companion = CommonUtils.Companion;
        this.realmSet$primaryKeyVal(companion.getRandomUUIDInLowerCase());
        this.realmSet$workRequestId(companion.getRandomUUIDInLowerCase());
        this.realmSet$tagValue("");
        this.realmSet$projectIdVal("");
        this.realmSet$uniqueId("");
        this.realmSet$dailyReportId("");
    }

    /**
     * UnSupported method for move_not_started_to_not_req request.
     */
    public void addAttachmentId(final String attachmentId) {

    }

    /**
     * Kotlin's shared empty list is read-only, so adding to it throws
     * UnsupportedOperationException.
     */
    @Override
    public List<String> getAttachmentIdList() {
        return EmptyList.INSTANCE;
    }

    @Override
    public String getDailyReportId() {
        return this.realmGet$dailyReportId();
    }

    /**
     * Returns null for null or empty text and otherwise parses it; text not in UUID form makes
     * UUID.fromString throw IllegalArgumentException.
     */
    @Override
    public UUID getId() {
        if (TextUtils.isEmpty(this.realmGet$workRequestId())) {
            return null;
        } else {
            // Convert back the id field to the UUID.
            return UUID.fromString(this.realmGet$workRequestId());
        }
    }

    @Override
    public String getPrimaryKey() {
        return this.realmGet$primaryKeyVal();
    }

    @Override
    public String getProjectId() {
        return this.realmGet$projectIdVal();
    }

    public final String getStatus() {
        return this.realmGet$status();
    }

    /**
     * Returns the value stored by setTag, or an empty string if setTag was never called.
     */
    @Override
    public String getTag() {
        return this.realmGet$tagValue();
    }

    /**
     * Fixed type string, the same for every instance of this class.
     */
    @Override
    public String getType() {
        return "move_not_started_to_not_req_dr";
    }

    @Override
    public String getUniqueId() {
        return this.realmGet$uniqueId();
    }

    @Override
    public String realmGet$dailyReportId() {
        return this.dailyReportId;
    }

    @Override
    public String realmGet$primaryKeyVal() {
        return this.primaryKeyVal;
    }

    @Override
    public String realmGet$projectIdVal() {
        return this.projectIdVal;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$tagValue() {
        return this.tagValue;
    }

    @Override
    public String realmGet$uniqueId() {
        return this.uniqueId;
    }

    @Override
    public String realmGet$workRequestId() {
        return this.workRequestId;
    }

    @Override
    public void realmSet$dailyReportId(String dailyReportId) {
        this.dailyReportId = dailyReportId;
    }

    @Override
    public void realmSet$primaryKeyVal(String primaryKeyVal) {
        this.primaryKeyVal = primaryKeyVal;
    }

    @Override
    public void realmSet$projectIdVal(String projectIdVal) {
        this.projectIdVal = projectIdVal;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$tagValue(String tagValue) {
        this.tagValue = tagValue;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public void realmSet$workRequestId(String workRequestId) {
        this.workRequestId = workRequestId;
    }

    public void setDailyReportId(String dailyReportId) {
        this.realmSet$dailyReportId(dailyReportId);
    }

    /**
     * Stores the UUID's text form; a null id throws NullPointerException and leaves the stored id
     * unchanged.
     */
    @Override
    public void setId(UUID id) {
        this.realmSet$workRequestId(id.toString());
    }

    @Override
    public void setPrimaryKey(String primaryKey) {
        this.realmSet$primaryKeyVal(primaryKey);
    }

    @Override
    public void setProjectId(String projectId) {
        this.realmSet$projectIdVal(projectId);
    }

    public final void setStatus(String status) {
        this.realmSet$status(status);
    }

    @Override
    public void setTag(String tag) {
        this.realmSet$tagValue(tag);
    }

    @Override
    public void setUniqueId(String uniqueId) {
        this.realmSet$uniqueId(uniqueId);
    }
}
