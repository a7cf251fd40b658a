/*
 * Maps a template JSON object to a Realm record keyed by templateResponseID. It includes a
 * "templates" list that nests full DailyReportsTemplate records. Its fields match
 * DailyReportsTemplate except for four differences: items use the inspection Item type,
 * organization uses account.model.Organization, there is no dailyReportHasCustomColumns flag, and
 * a templates list is added. As in that class, every getter and setter goes through a
 * realmGet$/realmSet$ pair so a managed proxy can serve database values, and the constructor
 * prepares the proxy before seeding defaults.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.annotations.PrimaryKey;

import com.oracle.aconex.data.inspection.model.Item;

import account.model.Organization;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_dailyReports_model_DailyReportsTemplateResponseRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

public class DailyReportsTemplateResponse extends RealmObject implements com_oracle_aconex_data_dailyReports_model_DailyReportsTemplateResponseRealmProxyInterface {
    @SerializedName("dailyReportType")
    private String dailyReportType;

    @SerializedName("description")
    private String description;

    @SerializedName("groups")
    private RealmList<DRGroup> groups;

    @SerializedName("hasMandatoryGroups")
    private Boolean hasMandatoryGroups;

    @SerializedName("isPdfForm")
    private Boolean isPdfForm;

    @SerializedName("isPublished")
    private Boolean isPublished;

    /**
     * This list is typed with Item from the inspection model, not DRItem. Its elements cannot be
     * moved into a DailyReportsTemplate items list without converting each one.
     */
    @SerializedName("items")
    private RealmList<Item> items;

    @SerializedName("metadata")
    private DailyReportsTemplateMetaData metadata;

    /**
     * This is a different type from DailyReportsTemplate's DROrganization, even though both
     * classes read the same JSON key "organization".
     */
    @SerializedName("organization")
    private Organization organization;

    @SerializedName("permissions")
    private RealmList<String> permissions;

    @SerializedName("project")
    private DailyReportProject project;

    /**
     * Unlike the template class, this field names its JSON key explicitly, and the key matches the
     * field name.
     */
    @SerializedName("projectStartDate")
    private String projectStartDate;

    @SerializedName("reportOwners")
    private RealmList<DailyReportOwner> reportOwners;

    @SerializedName("seedTemplateVersion")
    private Integer seedTemplateVersion;

    @SerializedName("status")
    private String status;

    /**
     * The JSON key "id" lands here and becomes the Realm primary key. This class has its own
     * table, so the same id string can exist here and in DailyReportsTemplate without a clash.
     */
    @SerializedName("id")
    @PrimaryKey
    private String templateResponseID;

    @SerializedName("title")
    private String templateTitle;

    /**
     * Each nested entry carries its own templateID primary key. The constructor does not seed this
     * list, so it is null until the JSON or setTemplates fills it.
     */
    @SerializedName("templates")
    private RealmList<DailyReportsTemplate> templates;

    @SerializedName("type")
    private String type;

    @SerializedName("version")
    private Integer version;

    public DailyReportsTemplateResponse() {
        // Managed proxies set up their Realm context before any field is written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This seeds three lists and the key so that Gson-parsed responses omitting them still
        // return non-null values, while groups and templates get no default and stay null. None of
        // these four calls reads another field, so their order differs from the template class
        // without effect.
        realmSet$permissions(new RealmList<String>());
        realmSet$reportOwners(new RealmList<DailyReportOwner>());
        realmSet$templateResponseID("");
        realmSet$items(new RealmList<Item>());
    }

    /**
     * Every public getter returns the realmGet$ result so that managed proxies read from the
     * database. Boolean and Integer results can be null.
     */
    public final String getDailyReportType() { return realmGet$dailyReportType(); }

    public final String getDescription() { return realmGet$description(); }

    public final RealmList<DRGroup> getGroups() { return realmGet$groups(); }

    public final Boolean getHasMandatoryGroups() { return realmGet$hasMandatoryGroups(); }

    public final RealmList<Item> getItems() { return realmGet$items(); }

    public final DailyReportsTemplateMetaData getMetadata() { return realmGet$metadata(); }

    public final Organization getOrganization() { return realmGet$organization(); }

    public final RealmList<String> getPermissions() { return realmGet$permissions(); }

    public final DailyReportProject getProject() { return realmGet$project(); }

    public final String getProjectStartDate() { return realmGet$projectStartDate(); }

    public final RealmList<DailyReportOwner> getReportOwners() { return realmGet$reportOwners(); }

    public final Integer getSeedTemplateVersion() { return realmGet$seedTemplateVersion(); }

    public final String getStatus() { return realmGet$status(); }

    public final String getTemplateResponseID() { return realmGet$templateResponseID(); }

    public final String getTemplateTitle() { return realmGet$templateTitle(); }

    /**
     * This returns the list reference held in the field, so on an unmanaged instance, adding to
     * the returned list changes this object's own templates.
     */
    public final RealmList<DailyReportsTemplate> getTemplates() { return realmGet$templates(); }

    public final String getType() { return realmGet$type(); }

    public final Integer getVersion() { return realmGet$version(); }

    public final Boolean isPdfForm() { return realmGet$isPdfForm(); }

    public final Boolean isPublished() { return realmGet$isPublished(); }

    /**
     * The realmGet$ methods return their fields unchanged. Their raw RealmList return types come
     * from the interface, and the typed getters above narrow them without a runtime check.
     */
    @Override
    public String realmGet$dailyReportType() {
        return this.dailyReportType;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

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
    public Organization realmGet$organization() {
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
    public String realmGet$templateResponseID() {
        return this.templateResponseID;
    }

    @Override
    public String realmGet$templateTitle() {
        return this.templateTitle;
    }

    @Override
    public RealmList realmGet$templates() {
        return this.templates;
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
    public void realmSet$dailyReportType(String str) {
        this.dailyReportType = str;
    }

    @Override
    public void realmSet$description(String str) {
        this.description = str;
    }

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

    /**
     * With a raw parameter, nothing here stops a list of DRItem from being stored where Item is
     * declared. Only setItems' generic signature prevents that, and only at compile time.
     */
    @Override
    public void realmSet$items(RealmList realmList) {
        this.items = realmList;
    }

    @Override
    public void realmSet$metadata(DailyReportsTemplateMetaData dailyReportsTemplateMetaData) {
        this.metadata = dailyReportsTemplateMetaData;
    }

    @Override
    public void realmSet$organization(Organization organization) {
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
    public void realmSet$templateResponseID(String str) {
        this.templateResponseID = str;
    }

    @Override
    public void realmSet$templateTitle(String str) {
        this.templateTitle = str;
    }

    @Override
    public void realmSet$templates(RealmList realmList) {
        this.templates = realmList;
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
    public final void setDailyReportType(String str) { realmSet$dailyReportType(str); }

    public final void setDescription(String str) { realmSet$description(str); }

    public final void setGroups(RealmList<DRGroup> realmList) { realmSet$groups(realmList); }

    public final void setHasMandatoryGroups(Boolean bool) { realmSet$hasMandatoryGroups(bool); }

    public final void setItems(RealmList<Item> list) { realmSet$items(list); }

    public final void setMetadata(DailyReportsTemplateMetaData dailyReportsTemplateMetaData) { realmSet$metadata(dailyReportsTemplateMetaData); }

    public final void setOrganization(Organization organization) { realmSet$organization(organization); }

    public final void setPdfForm(Boolean bool) { realmSet$isPdfForm(bool); }

    public final void setPermissions(RealmList<String> realmList) { realmSet$permissions(realmList); }

    public final void setProject(DailyReportProject dailyReportProject) { realmSet$project(dailyReportProject); }

    public final void setProjectStartDate(String str) { realmSet$projectStartDate(str); }

    public final void setPublished(Boolean bool) { realmSet$isPublished(bool); }

    public final void setReportOwners(RealmList<DailyReportOwner> realmList) { realmSet$reportOwners(realmList); }

    public final void setSeedTemplateVersion(Integer num) { realmSet$seedTemplateVersion(num); }

    public final void setStatus(String str) { realmSet$status(str); }

    /**
     * On an unmanaged object, setting this before storing decides which primary key the record
     * takes. The constructor default remains only if this is never called and the JSON has no
     * "id".
     */
    public final void setTemplateResponseID(String str) { realmSet$templateResponseID(str); }

    public final void setTemplateTitle(String str) { realmSet$templateTitle(str); }

    public final void setTemplates(RealmList<DailyReportsTemplate> realmList) { realmSet$templates(realmList); }

    public final void setType(String str) { realmSet$type(str); }

    public final void setVersion(Integer num) { realmSet$version(num); }
}
