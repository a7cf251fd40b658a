/*
 * Builds the body for updating a daily report: its id, type, report owner, edited groups and
 * attachments, mapped to JSON keys and storable in Realm. Lists and strings have no defaults, so
 * each is null until set, and Gson leaves absent keys null. Callers that iterate getGroups or
 * getAttachments must therefore check for null first. Accessors forward to the realmGet$/realmSet$
 * pair that a managed proxy overrides to use the database.
 */
package com.oracle.aconex.data.dailyReports.model;

import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_DailyReportUpdateRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class DailyReportUpdateRequest extends RealmObject
        implements com_oracle_aconex_data_dailyReports_model_DailyReportUpdateRequestRealmProxyInterface {
    /**
     * Holds items of the DRAttachments type from the attachment subpackage. Unlike the column list
     * in DailyReportTableHeader, it is not created by the constructor.
     */
    @SerializedName("attachments")
    private RealmList<DRAttachments> attachments;
    @SerializedName("groups")
    private RealmList<DRGroup> groups;
    @SerializedName("id")
    private String id;
    @SerializedName("reportOwner")
    private String reportOwner;
    @SerializedName("type")
    private String type;

    /**
     * This only attaches the Realm context for managed proxies; no field receives a default value.
     */
    public DailyReportUpdateRequest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final RealmList<DRAttachments> getAttachments() {
        return realmGet$attachments();
    }

    public final RealmList<DRGroup> getGroups() {
        return realmGet$groups();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getReportOwner() {
        return realmGet$reportOwner();
    }

    public final String getType() {
        return realmGet$type();
    }

    @Override
    public RealmList<DRAttachments> realmGet$attachments() {
        return attachments;
    }

    @Override
    public RealmList<DRGroup> realmGet$groups() {
        return groups;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$reportOwner() {
        return reportOwner;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$attachments(RealmList<DRAttachments> attachments) {
        this.attachments = attachments;
    }

    @Override
    public void realmSet$groups(RealmList<DRGroup> groups) {
        this.groups = groups;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$reportOwner(String reportOwner) {
        this.reportOwner = reportOwner;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    public final void setAttachments(RealmList<DRAttachments> attachments) {
        realmSet$attachments(attachments);
    }

    public final void setGroups(RealmList<DRGroup> groups) {
        realmSet$groups(groups);
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final void setReportOwner(String reportOwner) {
        realmSet$reportOwner(reportOwner);
    }

    public final void setType(String type) {
        realmSet$type(type);
    }
}
