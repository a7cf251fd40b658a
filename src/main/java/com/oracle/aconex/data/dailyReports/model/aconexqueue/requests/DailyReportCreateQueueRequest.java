/*
 * Describes one queued request to create a daily report, stored in Realm under a random primary
 * key and offered to the queue through DailyReportQueueRequest. The constructor fills in the key
 * and the strings, addAttachmentId collects attachment ids, and setId links the row to a work
 * request whose UUID is kept as text. getType and getTag return fixed strings, the same for every
 * instance. Each accessor goes through realmGet$/realmSet$ so that a managed proxy can serve the
 * stored values.
 */
package com.oracle.aconex.data.dailyReports.model.aconexqueue.requests;

import io.realm.annotations.PrimaryKey;

import android.text.TextUtils;

import com.oracle.aconex.data.utils.CommonUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportCreateQueueRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;
import java.util.UUID;

import app.dailyreports5.DailyReportQueueRequest;

public class DailyReportCreateQueueRequest extends RealmObject implements DailyReportQueueRequest, com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportCreateQueueRequestRealmProxyInterface {

    /**
     * Primary key, unique per stored request; setPrimaryKey can replace the random value the
     * constructor assigns.
     */
    @PrimaryKey
    private String primaryKeyVal;
    private String tagValue;
    private String projectIdVal;
    private String uniqueId;
    /**
     * Text form of a UUID; the constructor leaves it null, so getId returns null until setId runs.
     */
    private String workRequestId;
    private String dailyReportId;
    /**
     * Attachment ids in insertion order; repeats are kept.
     */
    private RealmList<String> attachmentIdList;

    /**
     * Each new instance gets a fresh lowercase UUID key, empty strings and an empty list, so the
     * string getters return "" rather than null before any setter runs.
     */
    public DailyReportCreateQueueRequest() {
        // Managed proxies need their realm context injected before use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$primaryKeyVal(CommonUtils.Companion.getRandomUUIDInLowerCase());
        this.realmSet$tagValue("");
        this.realmSet$projectIdVal("");
        this.realmSet$uniqueId("");
        this.realmSet$dailyReportId("");
        this.realmSet$attachmentIdList(new RealmList<>());
    }

    /**
     * A null id is dropped silently; any other value, including an empty string or a repeat, is
     * appended.
     */
    public void addAttachmentId(final String attachmentId) {
        if (attachmentId != null) {
            this.realmGet$attachmentIdList().add(attachmentId);
        }
    }

    @Override
    public List<String> getAttachmentIdList() {
        return this.realmGet$attachmentIdList();
    }

    @Override
    public String getDailyReportId() {
        return this.realmGet$dailyReportId();
    }

    /**
     * Null or empty text gives null; otherwise the text is parsed back, e.g. setId(u) stores
     * u.toString() and getId then returns a UUID equal to u. Text not in UUID form makes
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

    /**
     * Returns this constant for every instance; a value passed to setTag goes only into tagValue.
     */
    @Override
    public String getTag() {
        return "id_daily_reports_tag";
    }

    @Override
    public String getType() {
        return "create_daily_reports";
    }

    @Override
    public String getUniqueId() {
        return this.realmGet$uniqueId();
    }

    @Override
    public RealmList realmGet$attachmentIdList() {
        return this.attachmentIdList;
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
    public void realmSet$attachmentIdList(RealmList attachmentIdList) {
        this.attachmentIdList = attachmentIdList;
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
     * A null id throws NullPointerException from toString before anything is stored.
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

    @Override
    public void setTag(String tag) {
        this.realmSet$tagValue(tag);
    }

    @Override
    public void setUniqueId(String uniqueId) {
        this.realmSet$uniqueId(uniqueId);
    }
}
