/*
 * Holds one daily report template as both a Gson-mapped JSON object and a Realm database record
 * keyed by templateID. Every public getter and setter goes through a realmGet$/realmSet$ pair
 * instead of touching a field. When the instance is a managed Realm proxy, the proxy's overrides
 * of those pairs read and write the database; an unmanaged instance just uses the plain fields.
 * The constructor prepares the proxy context first and then seeds the ID and three of the four
 * lists, which is the state a freshly built or Gson-parsed instance starts from.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_dailyReports_model_DailyReportsTemplateRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Realm needs the public no-argument constructor and the realmGet$/realmSet$ methods this
 * interface declares. Adding, renaming or retyping a field therefore means changing its accessor
 * pair and the interface together.
 */
public class DailyReportsTemplate extends RealmObject implements com_oracle_aconex_data_dailyReports_model_DailyReportsTemplateRealmProxyInterface {
    /**
     * The only primitive flag here, so it reads false rather than null when the JSON omits it.
     * Gson also leaves a primitive untouched when the JSON value is null, so false stays in that
     * case too.
     */
    @SerializedName("dailyReportHasCustomColumns")
    private boolean dailyReportHasCustomColumns;

    @SerializedName("dailyReportType")
    private String dailyReportType;

    @SerializedName("description")
    private String description;

    /**
     * The constructor does not seed this list, unlike items, permissions and reportOwners.
     * getGroups() returns null on a new instance until the JSON carries "groups" or setGroups
     * runs.
     */
    @SerializedName("groups")
    private RealmList<DRGroup> groups;

    /**
     * This and the two flags below are Boolean wrappers and are null when absent. Unboxing one in
     * a condition such as if (t.getHasMandatoryGroups()) throws NullPointerException, while
     * Boolean.TRUE.equals(...) treats null as false.
     */
    @SerializedName("hasMandatoryGroups")
    private Boolean hasMandatoryGroups;

    @SerializedName("isPdfForm")
    private Boolean isPdfForm;

    @SerializedName("isPublished")
    private Boolean isPublished;

    @SerializedName("items")
    private RealmList<DRItem> items;

    /**
     * The same type is used by DailyReportsTemplateResponse and NewDailyReportTemplateData.
     * Nothing creates it here, so it stays null until parsed or set.
     */
    @SerializedName("metadata")
    private DailyReportsTemplateMetaData metadata;

    @SerializedName("organization")
    private DROrganization organization;

    @SerializedName("permissions")
    private RealmList<String> permissions;

    /**
     * Nested objects such as this and organization are never created by the constructor. They stay
     * null whenever the JSON omits them.
     */
    @SerializedName("project")
    private DailyReportProject project;

    /**
     * The only field here without a SerializedName annotation; DailyReportsTemplateResponse annotates its
     * projectStartDate.
     */
    private String projectStartDate;

    @SerializedName("reportOwners")
    private RealmList<DailyReportOwner> reportOwners;

    /**
     * This and version are Integer here, but NewDailyReportTemplateData keeps version as a String.
     * Moving a version between the two needs a conversion, for example Integer.valueOf("3") one
     * way and String.valueOf(3) the other.
     */
    @SerializedName("seedTemplateVersion")
    private Integer seedTemplateVersion;

    @SerializedName("status")
    private String status;

    @SerializedName("id")
    @PrimaryKey
    private String templateID;

    @SerializedName("title")
    private String templateTitle;

    @SerializedName("type")
    private String type;

    @SerializedName("version")
    private Integer version;

    public DailyReportsTemplate() {
        // Managed proxies set up their Realm context before any field is written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These defaults give an unmanaged instance a non-null key and empty, usable lists, so
        // callers can add to items, permissions or reportOwners without a null check. Gson builds
        // the object through this no-argument constructor, so keys absent from the JSON keep these
        // values.
        realmSet$templateID("");
        realmSet$items(new RealmList<DRItem>());
        realmSet$permissions(new RealmList<String>());
        realmSet$reportOwners(new RealmList<DailyReportOwner>());
    }

    /**
     * Getters call realmGet$ rather than reading the field so a managed proxy can serve the stored
     * value. Reading the field directly on a managed object would bypass the database.
     */
    public final boolean getDailyReportHasCustomColumns() { return realmGet$dailyReportHasCustomColumns(); }

    public final String getDailyReportType() { return realmGet$dailyReportType(); }

    public final String getDescription() { return realmGet$description(); }

    /**
     * The raw RealmList from realmGet$groups is returned as RealmList<DRGroup> with no runtime
     * check. Its element type depends only on what setGroups or Gson put in.
     */
    public final RealmList<DRGroup> getGroups() { return realmGet$groups(); }

    public final Boolean getHasMandatoryGroups() { return realmGet$hasMandatoryGroups(); }

    public final RealmList<DRItem> getItems() { return realmGet$items(); }

    public final DailyReportsTemplateMetaData getMetadata() { return realmGet$metadata(); }

    public final DROrganization getOrganization() { return realmGet$organization(); }

    public final RealmList<String> getPermissions() { return realmGet$permissions(); }

    public final DailyReportProject getProject() { return realmGet$project(); }

    public final String getProjectStartDate() { return realmGet$projectStartDate(); }

    public final RealmList<DailyReportOwner> getReportOwners() { return realmGet$reportOwners(); }

    public final Integer getSeedTemplateVersion() { return realmGet$seedTemplateVersion(); }

    public final String getStatus() { return realmGet$status(); }

    public final String getTemplateID() { return realmGet$templateID(); }

    public final String getTemplateTitle() { return realmGet$templateTitle(); }

    public final String getType() { return realmGet$type(); }

    public final Integer getVersion() { return realmGet$version(); }

    /**
     * Like isPublished below, this drops the get prefix but still returns a nullable Boolean, not
     * a primitive.
     */
    public final Boolean isPdfForm() { return realmGet$isPdfForm(); }

    public final Boolean isPublished() { return realmGet$isPublished(); }

    /**
     * Each realmGet$/realmSet$ method is an override point for Realm's proxy. On an unmanaged
     * instance it only reads or writes the matching field.
     */
    @Override
    public boolean realmGet$dailyReportHasCustomColumns() {
        return this.dailyReportHasCustomColumns;
    }

    @Override
    public String realmGet$dailyReportType() {
        return this.dailyReportType;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    /**
     * The raw return type comes from the interface signature; the typed wrapper getGroups narrows
     * it.
     */
    @Override
    public RealmList realmGet$groups() {
        return this.groups;
    }

    @Override
    public Boolean realmGet$hasMandatoryGroups() {
        return this.hasMandatoryGroups;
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
    public RealmList realmGet$items() {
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
    public RealmList realmGet$permissions() {
        return this.permissions;
    }

    @Override
    public DailyReportProject realmGet$project() {
        return this.project;
    }

    @Override
    public String realmGet$projectStartDate() {
        return this.projectStartDate;
    }

    @Override
    public RealmList realmGet$reportOwners() {
        return this.reportOwners;
    }

    @Override
    public Integer realmGet$seedTemplateVersion() {
        return this.seedTemplateVersion;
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
    public String realmGet$templateTitle() {
        return this.templateTitle;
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
    public void realmSet$dailyReportHasCustomColumns(boolean dailyReportHasCustomColumns) {
        this.dailyReportHasCustomColumns = dailyReportHasCustomColumns;
    }

    @Override
    public void realmSet$dailyReportType(String str) {
        this.dailyReportType = str;
    }

    @Override
    public void realmSet$description(String str) {
        this.description = str;
    }

    /**
     * This accepts any RealmList, so only the typed setGroups wrapper checks the element type, and
     * only at compile time. Calling this method directly can store a list of another element type.
     */
    @Override
    public void realmSet$groups(RealmList realmList) {
        this.groups = realmList;
    }

    @Override
    public void realmSet$hasMandatoryGroups(Boolean bool) {
        this.hasMandatoryGroups = bool;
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
    public void realmSet$items(RealmList realmList) {
        this.items = realmList;
    }

    @Override
    public void realmSet$metadata(DailyReportsTemplateMetaData dailyReportsTemplateMetaData) {
        this.metadata = dailyReportsTemplateMetaData;
    }

    @Override
    public void realmSet$organization(DROrganization organization) {
        this.organization = organization;
    }

    @Override
    public void realmSet$permissions(RealmList realmList) {
        this.permissions = realmList;
    }

    @Override
    public void realmSet$project(DailyReportProject dailyReportProject) {
        this.project = dailyReportProject;
    }

    @Override
    public void realmSet$projectStartDate(String str) {
        this.projectStartDate = str;
    }

    @Override
    public void realmSet$reportOwners(RealmList realmList) {
        this.reportOwners = realmList;
    }

    @Override
    public void realmSet$seedTemplateVersion(Integer num) {
        this.seedTemplateVersion = num;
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
    public void realmSet$templateTitle(String str) {
        this.templateTitle = str;
    }

    @Override
    public void realmSet$type(String str) {
        this.type = str;
    }

    @Override
    public void realmSet$version(Integer num) {
        this.version = num;
    }

    /**
     * Setters forward to realmSet$ so that a managed proxy, inside a Realm write transaction,
     * persists the value. On an unmanaged instance they only assign the field.
     */
    public final void setDailyReportHasCustomColumns(boolean dailyReportHasCustomColumns) { realmSet$dailyReportHasCustomColumns(dailyReportHasCustomColumns); }

    public final void setDailyReportType(String str) { realmSet$dailyReportType(str); }

    public final void setDescription(String str) { realmSet$description(str); }

    /**
     * The caller's list reference itself is stored, not a copy. On an unmanaged instance, later
     * changes the caller makes to that list show up through getGroups.
     */
    public final void setGroups(RealmList<DRGroup> realmList) { realmSet$groups(realmList); }

    public final void setHasMandatoryGroups(Boolean bool) { realmSet$hasMandatoryGroups(bool); }

    public final void setItems(RealmList<DRItem> realmList) { realmSet$items(realmList); }

    public final void setMetadata(DailyReportsTemplateMetaData dailyReportsTemplateMetaData) { realmSet$metadata(dailyReportsTemplateMetaData); }

    public final void setOrganization(DROrganization organization) { realmSet$organization(organization); }

    /**
     * The setter is named setPdfForm but writes isPdfForm, so the "is" kept by the getter is
     * dropped here. setPublished follows the same pattern.
     */
    public final void setPdfForm(Boolean bool) { realmSet$isPdfForm(bool); }

    public final void setPermissions(RealmList<String> realmList) { realmSet$permissions(realmList); }

    public final void setProject(DailyReportProject dailyReportProject) { realmSet$project(dailyReportProject); }

    public final void setProjectStartDate(String str) { realmSet$projectStartDate(str); }

    public final void setPublished(Boolean bool) { realmSet$isPublished(bool); }

    public final void setReportOwners(RealmList<DailyReportOwner> realmList) { realmSet$reportOwners(realmList); }

    public final void setSeedTemplateVersion(Integer num) { realmSet$seedTemplateVersion(num); }

    public final void setStatus(String str) { realmSet$status(str); }

    /**
     * This replaces the value the constructor seeded. On an unmanaged instance the change only
     * decides which primary key the record will carry when it is stored.
     */
    public final void setTemplateID(String str) { realmSet$templateID(str); }

    public final void setTemplateTitle(String str) { realmSet$templateTitle(str); }

    public final void setType(String str) { realmSet$type(str); }

    public final void setVersion(Integer num) { realmSet$version(num); }
}
