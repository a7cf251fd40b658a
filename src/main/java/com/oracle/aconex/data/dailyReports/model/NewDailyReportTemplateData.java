/*
 * Keeps a compact template summary in Realm under the templateID primary key. The summary holds a
 * description, the PDF and publish flags, metadata, status, templateType and a version string. No
 * field here carries a Gson @SerializedName, so none is tied to a JSON key in this class.
 * Accessors use the same realmGet$/realmSet$ routing as the other models, so a managed proxy reads
 * and writes the database while an unmanaged instance uses the plain fields.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_dailyReports_model_NewDailyReportTemplateDataRealmProxyInterface;

public class NewDailyReportTemplateData extends RealmObject implements com_oracle_aconex_data_dailyReports_model_NewDailyReportTemplateDataRealmProxyInterface {
    private String description;

    private Boolean isPdfForm;

    private Boolean isPublished;

    private DailyReportsTemplateMetaData metadata;

    private String status;

    @PrimaryKey
    private String templateID;

    /**
     * This field is named templateType, where the other template classes use type.
     */
    private String templateType;

    /**
     * Version is kept as a String here, whereas DailyReportsTemplate.version is an Integer.
     * Copying between them needs explicit conversion, for example Integer.valueOf("3") in one
     * direction and String.valueOf(3) in the other.
     */
    private String version;

    public NewDailyReportTemplateData() {
        // Managed proxies set up their Realm context before any field is written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only the primary key gets a default. Description, both flags, metadata, status,
        // templateType and version start null, so isPdfForm() and isPublished() return null until
        // they are set.
        realmSet$templateID("");
    }

    public final String getDescription() { return realmGet$description(); }

    public final DailyReportsTemplateMetaData getMetadata() { return realmGet$metadata(); }

    public final String getStatus() { return realmGet$status(); }

    /**
     * The primary key is read through the proxy when the object is managed. Realm allows each
     * value only once in this class's table.
     */
    public final String getTemplateID() { return realmGet$templateID(); }

    public final String getTemplateType() { return realmGet$templateType(); }

    public final String getVersion() { return realmGet$version(); }

    public final Boolean isPdfForm() { return realmGet$isPdfForm(); }

    public final Boolean isPublished() { return realmGet$isPublished(); }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public Boolean realmGet$isPdfForm() {
        return this.isPdfForm;
    }

    @Override
    public Boolean realmGet$isPublished() {
        return this.isPublished;
    }

    @Override
    public DailyReportsTemplateMetaData realmGet$metadata() {
        return this.metadata;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$templateID() {
        return this.templateID;
    }

    @Override
    public String realmGet$templateType() {
        return this.templateType;
    }

    @Override
    public String realmGet$version() {
        return this.version;
    }

    @Override
    public void realmSet$description(String str) {
        this.description = str;
    }

    @Override
    public void realmSet$isPdfForm(Boolean bool) {
        this.isPdfForm = bool;
    }

    @Override
    public void realmSet$isPublished(Boolean bool) {
        this.isPublished = bool;
    }

    @Override
    public void realmSet$metadata(DailyReportsTemplateMetaData dailyReportsTemplateMetaData) {
        this.metadata = dailyReportsTemplateMetaData;
    }

    @Override
    public void realmSet$status(String str) {
        this.status = str;
    }

    @Override
    public void realmSet$templateID(String str) {
        this.templateID = str;
    }

    @Override
    public void realmSet$templateType(String str) {
        this.templateType = str;
    }

    @Override
    public void realmSet$version(String str) {
        this.version = str;
    }

    public final void setDescription(String str) { realmSet$description(str); }

    public final void setMetadata(DailyReportsTemplateMetaData dailyReportsTemplateMetaData) { realmSet$metadata(dailyReportsTemplateMetaData); }

    public final void setPdfForm(Boolean bool) { realmSet$isPdfForm(bool); }

    public final void setPublished(Boolean bool) { realmSet$isPublished(bool); }

    public final void setStatus(String str) { realmSet$status(str); }

    public final void setTemplateID(String str) { realmSet$templateID(str); }

    public final void setTemplateType(String str) { realmSet$templateType(str); }

    /**
     * Unlike the Integer setters in the other template classes, this takes any string, so nothing
     * checks that it holds a number.
     */
    public final void setVersion(String str) { realmSet$version(str); }
}
