/*
 * Holds one started checklist, both as the object Gson fills from JSON, with each field mapped by
 * @SerializedName to its key, and as a Realm row with the same fields. It links to other Realm
 * models for area, organization, project, creator, updater and the item list. On a plain instance
 * the realmGet$/realmSet$ bodies read and write the fields directly, while a managed instance
 * reaches the database through the proxy's overrides. No field is a primary key, and none of the
 * setters validates or rejects null.
 */
package com.oracle.aconex.data.inspection.model;

import account.model.Area;
import account.model.Organization;
import com.oracle.aconex.data.projects.model.Project;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_StartChecklistResponseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

/**
 * Realm model of a checklist as returned after starting it. All access goes through the
 * realmGet$/realmSet$ pairs from the com_oracle_aconex_data_inspection_model_StartChecklistResponseRealmProxyInterface interface, so a managed proxy subclass can override
 * them. The public getters and setters are final, so that route cannot be bypassed.
 */
public class StartChecklistResponse extends RealmObject implements com_oracle_aconex_data_inspection_model_StartChecklistResponseRealmProxyInterface {

    /**
     * Link to an Area row; null when the JSON has no area key.
     */
    @SerializedName("area")
    private Area area;

    /**
     * Kept as the raw JSON string; nothing here parses it into a date.
     */
    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("createdBy")
    private CreatedBy createdBy;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private String id;

    /**
     * Ordered list of Item rows filled from the JSON array; with no initializer, a missing key
     * leaves it null on an unmanaged instance.
     */
    @SerializedName("items")
    private RealmList<Item> items;

    @SerializedName("number")
    private String number;

    @SerializedName("organization")
    private Organization organization;

    /**
     * A String, not a number, so callers must parse it before doing arithmetic.
     */
    @SerializedName("percentCompleted")
    private String percentCompleted;

    @SerializedName("project")
    private Project project;

    /**
     * Boxed so it can be null when the JSON omits it; unboxing a null from getReadOnly into a
     * boolean throws NullPointerException.
     */
    @SerializedName("readOnly")
    private Boolean readOnly;

    /**
     * Boxed for the same reason as readOnly: null means the key was absent.
     */
    @SerializedName("shared")
    private Boolean shared;

    /**
     * Free-form string; no set of allowed values is enforced here.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("templateId")
    private String templateId;

    @SerializedName("templateTitle")
    private String templateTitle;

    @SerializedName("templateUrl")
    private String templateUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("updatedAt")
    private String updatedAt;

    /**
     * Links to an UpdatedBy row, which is keyed by its own id.
     */
    @SerializedName("updatedBy")
    private UpdatedBy updatedBy;

    /**
     * The check is true only when Realm builds a managed proxy subclass, which then gets its
     * object context injected; for a plain new StartChecklistResponse() nothing happens.
     */
    public StartChecklistResponse() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Area getArea() {
        return realmGet$area();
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

    public final String getId() {
        return realmGet$id();
    }

    /**
     * On a managed instance this is live Realm data; on a plain one it is the field itself, so
     * changing the list changes this object.
     */
    public final RealmList<Item> getItems() {
        return realmGet$items();
    }

    public final String getNumber() {
        return realmGet$number();
    }

    public final Organization getOrganization() {
        return realmGet$organization();
    }

    public final String getPercentCompleted() {
        return realmGet$percentCompleted();
    }

    public final Project getProject() {
        return realmGet$project();
    }

    /**
     * May return null; check before unboxing.
     */
    public final Boolean getReadOnly() {
        return realmGet$readOnly();
    }

    public final Boolean getShared() {
        return realmGet$shared();
    }

    public final String getStatus() {
        return realmGet$status();
    }

    public final String getTemplateId() {
        return realmGet$templateId();
    }

    public final String getTemplateTitle() {
        return realmGet$templateTitle();
    }

    public final String getTemplateUrl() {
        return realmGet$templateUrl();
    }

    public final String getTitle() {
        return realmGet$title();
    }

    public final String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public final UpdatedBy getUpdatedBy() {
        return realmGet$updatedBy();
    }

    /**
     * Plain-field version used by unmanaged instances; the managed proxy overrides it to read the
     * stored row.
     */
    @Override
    public Area realmGet$area() {
        return this.area;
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
    public String realmGet$id() {
        return this.id;
    }

    /**
     * Returns a raw RealmList, which getItems passes on as RealmList<Item> through an unchecked
     * conversion.
     */
    @Override
    public RealmList realmGet$items() {
        return this.items;
    }

    @Override
    public String realmGet$number() {
        return this.number;
    }

    @Override
    public Organization realmGet$organization() {
        return this.organization;
    }

    @Override
    public String realmGet$percentCompleted() {
        return this.percentCompleted;
    }

    @Override
    public Project realmGet$project() {
        return this.project;
    }

    @Override
    public Boolean realmGet$readOnly() {
        return this.readOnly;
    }

    @Override
    public Boolean realmGet$shared() {
        return this.shared;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$templateId() {
        return this.templateId;
    }

    @Override
    public String realmGet$templateTitle() {
        return this.templateTitle;
    }

    @Override
    public String realmGet$templateUrl() {
        return this.templateUrl;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public UpdatedBy realmGet$updatedBy() {
        return this.updatedBy;
    }

    /**
     * Writes only the field; on a managed instance the proxy override writes to Realm, which needs
     * an open write transaction or Realm throws.
     */
    @Override
    public void realmSet$area(Area area) {
        this.area = area;
    }

    @Override
    public void realmSet$createdAt(String str) {
        this.createdAt = str;
    }

    @Override
    public void realmSet$createdBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void realmSet$description(String str) {
        this.description = str;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    /**
     * Stores the list reference as given, with no copy and no type check on its elements.
     */
    @Override
    public void realmSet$items(RealmList realmList) {
        this.items = realmList;
    }

    @Override
    public void realmSet$number(String str) {
        this.number = str;
    }

    @Override
    public void realmSet$organization(Organization organization) {
        this.organization = organization;
    }

    @Override
    public void realmSet$percentCompleted(String str) {
        this.percentCompleted = str;
    }

    @Override
    public void realmSet$project(Project project) {
        this.project = project;
    }

    @Override
    public void realmSet$readOnly(Boolean bool) {
        this.readOnly = bool;
    }

    @Override
    public void realmSet$shared(Boolean bool) {
        this.shared = bool;
    }

    @Override
    public void realmSet$status(String str) {
        this.status = str;
    }

    @Override
    public void realmSet$templateId(String str) {
        this.templateId = str;
    }

    @Override
    public void realmSet$templateTitle(String str) {
        this.templateTitle = str;
    }

    @Override
    public void realmSet$templateUrl(String str) {
        this.templateUrl = str;
    }

    @Override
    public void realmSet$title(String str) {
        this.title = str;
    }

    @Override
    public void realmSet$updatedAt(String str) {
        this.updatedAt = str;
    }

    @Override
    public void realmSet$updatedBy(UpdatedBy updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * No null check, so passing null clears the area link.
     */
    public final void setArea(Area area) {
        realmSet$area(area);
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

    public final void setId(String str) {
        realmSet$id(str);
    }

    /**
     * Replaces the whole list reference instead of merging it with the existing items.
     */
    public final void setItems(RealmList<Item> realmList) {
        realmSet$items(realmList);
    }

    public final void setNumber(String str) {
        realmSet$number(str);
    }

    public final void setOrganization(Organization organization) {
        realmSet$organization(organization);
    }

    public final void setPercentCompleted(String str) {
        realmSet$percentCompleted(str);
    }

    public final void setProject(Project project) {
        realmSet$project(project);
    }

    /**
     * Accepts null, which is then returned by getReadOnly.
     */
    public final void setReadOnly(Boolean bool) {
        realmSet$readOnly(bool);
    }

    public final void setShared(Boolean bool) {
        realmSet$shared(bool);
    }

    public final void setStatus(String str) {
        realmSet$status(str);
    }

    public final void setTemplateId(String str) {
        realmSet$templateId(str);
    }

    public final void setTemplateTitle(String str) {
        realmSet$templateTitle(str);
    }

    public final void setTemplateUrl(String str) {
        realmSet$templateUrl(str);
    }

    public final void setTitle(String str) {
        realmSet$title(str);
    }

    public final void setUpdatedAt(String str) {
        realmSet$updatedAt(str);
    }

    /**
     * Last setter; like the others, it delegates to realmSet$ so the proxy can intercept the
     * write.
     */
    public final void setUpdatedBy(UpdatedBy updatedBy) {
        realmSet$updatedBy(updatedBy);
    }
}
