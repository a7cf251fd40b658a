/*
 * Holds the payload for creating a daily report: id, description, groups, items, creator,
 * organization, project, status, title, template, type, owner, metadata and version, plus PDF-form
 * and published flags. Gson maps each field to its JSON key, and Realm can store the object
 * locally, with public accessors delegating to realmGet$/realmSet$ so a Realm proxy can intercept
 * them. The constructor sets both flags to false, and every other field starts null.
 */
package com.oracle.aconex.data.dailyReports.model;

import com.google.gson.annotations.SerializedName;
import com.oracle.aconex.data.inspection.model.CreatedBy;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_DailyReportCreateRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DailyReportCreateRequest extends RealmObject implements com_oracle_aconex_data_dailyReports_model_DailyReportCreateRequestRealmProxyInterface {

    @SerializedName("id")
    private String id = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("groups")
    private RealmList<DRGroup> groups = null;

    @SerializedName("items")
    private RealmList<DRItem> items = null;

    /**
     * Uses CreatedBy from the inspection model package, not the DRCreatedBy type used by
     * DailyReport, so the two creator shapes are not interchangeable.
     */
    @SerializedName("createdBy")
    private CreatedBy createdBy = null;

    /**
     * A String here, whereas DailyReport keeps createdAt as a Date, so any conversion between the
     * two formats must happen outside this class.
     */
    @SerializedName("createdAt")
    private String createdAt = null;

    @SerializedName("organization")
    private DROrganization organization;

    @SerializedName("project")
    private DailyReportProject project;

    @SerializedName("status")
    private String status = null;

    /**
     * Nullable Boolean, but the constructor sets it and isPublished to false, so they are null
     * only if a caller or the JSON assigns null.
     */
    @SerializedName("isPdfForm")
    private Boolean isPdfForm;

    @SerializedName("isPublished")
    private Boolean isPublished;

    @SerializedName("title")
    private String title = null;

    @SerializedName("template")
    private TemplateForDailyReport template;

    @SerializedName("type")
    private String type = null;

    /**
     * Stored as a plain String, unlike the DailyReportOwner object in DailyReport.
     */
    @SerializedName("reportOwner")
    private String reportOwner = null;

    @SerializedName("metadata")
    private DailyReportsTemplateMetaData metadata;

    /**
     * Starts null; nothing in this class assigns a default version.
     */
    @SerializedName("version")
    private Integer version = null;

    /**
     * Gson uses this no-argument constructor when present, so a payload without isPublished or
     * isPdfForm keeps false. The proxy context has to be injected before these realmSet$ calls.
     */
    public DailyReportCreateRequest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isPublished(false);
        realmSet$isPdfForm(false);
    }

    public final String getCreatedAt() {
        return realmGet$createdAt();
    }

    public final CreatedBy getCreatedBy() {
        return realmGet$createdBy();
    }

    public final String getDescription() {
        return realmGet$description();
    }

    public final RealmList<DRGroup> getGroups() {
        return realmGet$groups();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final RealmList<DRItem> getItems() {
        return realmGet$items();
    }

    public final DailyReportsTemplateMetaData getMetadata() {
        return realmGet$metadata();
    }

    public final DROrganization getOrganization() {
        return realmGet$organization();
    }

    public final DailyReportProject getProject() {
        return realmGet$project();
    }

    public final String getReportOwner() {
        return realmGet$reportOwner();
    }

    public final String getStatus() {
        return realmGet$status();
    }

    public final TemplateForDailyReport getTemplate() {
        return realmGet$template();
    }

    public final String getTitle() {
        return realmGet$title();
    }

    public final String getType() {
        return realmGet$type();
    }

    public final Integer getVersion() {
        return realmGet$version();
    }

    /**
     * Despite the "is" names, these return the Boolean fields; they are non-null only while the
     * constructor defaults or a non-null set value remain.
     */
    public final Boolean isPdfForm() {
        return realmGet$isPdfForm();
    }

    public final Boolean isPublished() {
        return realmGet$isPublished();
    }

    @Override
    public String realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public CreatedBy realmGet$createdBy() {
        return this.createdBy;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public RealmList<DRGroup> realmGet$groups() {
        return this.groups;
    }

    @Override
    public String realmGet$id() {
        return this.id;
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
    public RealmList<DRItem> realmGet$items() {
        return this.items;
    }

    @Override
    public DailyReportsTemplateMetaData realmGet$metadata() {
        return this.metadata;
    }

    @Override
    public DROrganization realmGet$organization() {
        return this.organization;
    }

    @Override
    public DailyReportProject realmGet$project() {
        return this.project;
    }

    @Override
    public String realmGet$reportOwner() {
        return this.reportOwner;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public TemplateForDailyReport realmGet$template() {
        return this.template;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public Integer realmGet$version() {
        return this.version;
    }

    @Override
    public void realmSet$createdAt(String str) {
         this.createdAt=str;
    }

    @Override
    public void realmSet$createdBy(CreatedBy createdBy) {
         this.createdBy=createdBy;
    }

    @Override
    public void realmSet$description(String str) {
         this.description=str;
    }

    /**
     * Accepts a raw RealmList, so the element type is not checked here; setGroups and setItems
     * carry the typed signatures.
     */
    @Override
    public void realmSet$groups(RealmList realmList) {
         this.groups=realmList;
    }

    @Override
    public void realmSet$id(String str) {
         this.id=str;
    }

    @Override
    public void realmSet$isPdfForm(Boolean bool) {
         this.isPdfForm=bool;
    }

    @Override
    public void realmSet$isPublished(Boolean bool) {
         this.isPublished=bool;
    }

    @Override
    public void realmSet$items(RealmList realmList) {
         this.items=realmList;
    }

    @Override
    public void realmSet$metadata(DailyReportsTemplateMetaData dailyReportsTemplateMetaData) {
         this.metadata=dailyReportsTemplateMetaData;
    }

    @Override
    public void realmSet$organization(DROrganization dROrganization) {
         this.organization=dROrganization;
    }

    @Override
    public void realmSet$project(DailyReportProject dailyReportProject) {
         this.project=dailyReportProject;
    }

    @Override
    public void realmSet$reportOwner(String str) {
         this.reportOwner=str;
    }

    @Override
    public void realmSet$status(String str) {
         this.status=str;
    }

    @Override
    public void realmSet$template(TemplateForDailyReport templateForDailyReport) {
         this.template=templateForDailyReport;
    }

    @Override
    public void realmSet$title(String str) {
         this.title=str;
    }

    @Override
    public void realmSet$type(String str) {
         this.type=str;
    }

    @Override
    public void realmSet$version(Integer version) {
         this.version=version;
    }

    public final void setCreatedAt(String str) {
        realmSet$createdAt(str);
    }

    public final void setCreatedBy(CreatedBy createdBy) {
        realmSet$createdBy(createdBy);
    }

    public final void setDescription(String str) {
        realmSet$description(str);
    }

    public final void setGroups(RealmList<DRGroup> realmList) {
        realmSet$groups(realmList);
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setItems(RealmList<DRItem> realmList) {
        realmSet$items(realmList);
    }

    public final void setMetadata(DailyReportsTemplateMetaData dailyReportsTemplateMetaData) {
        realmSet$metadata(dailyReportsTemplateMetaData);
    }

    public final void setOrganization(DROrganization dROrganization) {
        realmSet$organization(dROrganization);
    }

    /**
     * The setter name drops the "is" prefix but writes isPdfForm; setPublished likewise writes
     * isPublished.
     */
    public final void setPdfForm(Boolean bool) {
        realmSet$isPdfForm(bool);
    }

    public final void setProject(DailyReportProject dailyReportProject) {
        realmSet$project(dailyReportProject);
    }

    public final void setPublished(Boolean bool) {
        realmSet$isPublished(bool);
    }

    public final void setReportOwner(String str) {
        realmSet$reportOwner(str);
    }

    public final void setStatus(String str) {
        realmSet$status(str);
    }

    public final void setTemplate(TemplateForDailyReport templateForDailyReport) {
        realmSet$template(templateForDailyReport);
    }

    public final void setTitle(String str) {
        realmSet$title(str);
    }

    public final void setType(String str) {
        realmSet$type(str);
    }

    public final void setVersion(Integer num) {
        realmSet$version(num);
    }
}
