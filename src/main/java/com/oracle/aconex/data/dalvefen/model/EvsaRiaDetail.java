/*
 * Realm entity that doubles as the Gson target for an evsaria's detail JSON, with each field's
 * JSON key given by @SerializedName. Nothing is computed: each public getter and setter passes
 * straight to a realmGet$ or realmSet$ accessor, which on a managed object Realm's proxy subclass
 * serves from the database. The constructor only links a proxy to its Realm context and sets no
 * defaults, so every field, including the primary key id, starts null until JSON or a setter fills
 * it. No field carries @Expose, so a Gson instance that requires @Expose would skip all of them.
 */
package com.oracle.aconex.data.dalvefen.model;

import io.realm.annotations.PrimaryKey;

import account.model.Area;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dalvefen_model_EvsaRiaDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class EvsaRiaDetail extends RealmObject implements com_oracle_aconex_data_dalvefen_model_EvsaRiaDetailRealmProxyInterface {

    /**
     * Reuses the account Area type, the same type the queued create request links to, rather than
     * a detail-specific area class.
     */
    @SerializedName("area")
    private Area area;

    /**
     * Boxed Integer, so a missing count stays null rather than reading as zero.
     */
    @SerializedName("attachmentCount")
    private Integer attachmentCount;

    /**
     * Kept as raw text, unlike dueDate, so any parsing of the timestamp is left to readers.
     */
    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("createdBy")
    private EvsariaCreatedBy createdBy;

    /**
     * Parsed by whichever Gson date adapter is in use, so the JSON text must match its configured
     * format.
     */
    @SerializedName("dueDate")
    private Date dueDate;

    /**
     * Primary key with no default, unlike the queue request's random one, so its value comes only
     * from the JSON key id or from setId; Realm keeps one object per key value.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    /**
     * Held as text, so the number comes back exactly as the JSON gave it.
     */
    @SerializedName("number")
    private String number;

    /**
     * EvsariaOrganization, EvsariaProject, EvsariaCreatedBy and EvsariaUpdatedBy are separate
     * types from the account and project models used by the queued request.
     */
    @SerializedName("organization")
    private EvsariaOrganization organization;

    /**
     * A string, not a number; readers who need arithmetic must parse it and handle text that is
     * not numeric.
     */
    @SerializedName("percentCompleted")
    private String percentCompleted;
    
    /**
     * A list of plain strings; it is null when the JSON lacks the key, since the constructor
     * creates no empty list.
     */
    @SerializedName("permissions")
    private RealmList<String> permissions;
    
    @SerializedName("project")
    private EvsariaProject project;

    /**
     * Boxed Boolean, so an absent value is null, which is distinct from false.
     */
    @SerializedName("readOnly")
    private Boolean readOnly;

    @SerializedName("shared")
    private Boolean shared;

    /**
     * Same form as permissions: strings only, and null when absent.
     */
    @SerializedName("sharedOrgs")
    private RealmList<String> sharedOrgs;

    @SerializedName("status")
    private String status;

    @SerializedName("templateTitle")
    private String templateTitle;

    @SerializedName("title")
    private String title;

    /**
     * Raw text, like createdAt.
     */
    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("updatedBy")
    private EvsariaUpdatedBy updatedBy;

    /**
     * Only a Realm proxy instance runs the context injection; a plain new EvsaRiaDetail() skips it
     * and stays unmanaged.
     */
    public EvsaRiaDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Area getArea() {
        return realmGet$area();
    }

    public final void setArea(Area value) {
        realmSet$area(value);
    }

    public final Integer getAttachmentCount() {
        return realmGet$attachmentCount();
    }

    public final void setAttachmentCount(Integer value) {
        realmSet$attachmentCount(value);
    }

    public final String getCreatedAt() {
        return realmGet$createdAt();
    }

    public final void setCreatedAt(String value) {
        realmSet$createdAt(value);
    }

    public final EvsariaCreatedBy getCreatedBy() {
        return realmGet$createdBy();
    }

    public final void setCreatedBy(EvsariaCreatedBy value) {
        realmSet$createdBy(value);
    }

    public final Date getDueDate() {
        return realmGet$dueDate();
    }

    /**
     * Stores the Date reference as given, so on an unmanaged instance later changes to that Date
     * object show up here.
     */
    public final void setDueDate(Date value) {
        realmSet$dueDate(value);
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String value) {
        realmSet$id(value);
    }

    public final String getNumber() {
        return realmGet$number();
    }

    public final void setNumber(String value) {
        realmSet$number(value);
    }

    public final EvsariaOrganization getOrganization() {
        return realmGet$organization();
    }

    public final void setOrganization(EvsariaOrganization value) {
        realmSet$organization(value);
    }

    public final String getPercentCompleted() {
        return realmGet$percentCompleted();
    }

    public final void setPercentCompleted(String value) {
        realmSet$percentCompleted(value);
    }

    /**
     * Returns the stored list object itself; on a managed object the list is live, and Realm
     * requires a write transaction to change it.
     */
    public final RealmList<String> getPermissions() {
        return realmGet$permissions();
    }

    public final void setPermissions(RealmList<String> value) {
        realmSet$permissions(value);
    }

    public final EvsariaProject getProject() {
        return realmGet$project();
    }

    public final void setProject(EvsariaProject value) {
        realmSet$project(value);
    }

    public final Boolean getReadOnly() {
        return realmGet$readOnly();
    }

    public final void setReadOnly(Boolean value) {
        realmSet$readOnly(value);
    }

    public final Boolean getShared() {
        return realmGet$shared();
    }

    public final void setShared(Boolean value) {
        realmSet$shared(value);
    }

    /**
     * Same live-list behaviour as getPermissions.
     */
    public final RealmList<String> getSharedOrgs() {
        return realmGet$sharedOrgs();
    }

    public final void setSharedOrgs(RealmList<String> value) {
        realmSet$sharedOrgs(value);
    }

    public final String getStatus() {
        return realmGet$status();
    }

    /**
     * Free text; no allowed values are checked.
     */
    public final void setStatus(String value) {
        realmSet$status(value);
    }

    public final String getTemplateTitle() {
        return realmGet$templateTitle();
    }

    public final void setTemplateTitle(String value) {
        realmSet$templateTitle(value);
    }

    public final String getTitle() {
        return realmGet$title();
    }

    public final void setTitle(String value) {
        realmSet$title(value);
    }

    public final String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public final void setUpdatedAt(String value) {
        realmSet$updatedAt(value);
    }

    public final EvsariaUpdatedBy getUpdatedBy() {
        return realmGet$updatedBy();
    }

    public final void setUpdatedBy(EvsariaUpdatedBy value) {
        realmSet$updatedBy(value);
    }

    @Override
    public Area realmGet$area() {
        return area;
    }

    @Override
    public Integer realmGet$attachmentCount() {
        return attachmentCount;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public EvsariaCreatedBy realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public Date realmGet$dueDate() {
        return dueDate;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public EvsariaOrganization realmGet$organization() {
        return organization;
    }

    @Override
    public String realmGet$percentCompleted() {
        return percentCompleted;
    }

    /**
     * Declared with a raw RealmList while the public getter is typed RealmList<String>, so the
     * element type rests on that getter's unchecked conversion.
     */
    @Override
    public RealmList realmGet$permissions() {
        return permissions;
    }

    @Override
    public EvsariaProject realmGet$project() {
        return project;
    }

    @Override
    public Boolean realmGet$readOnly() {
        return readOnly;
    }

    @Override
    public Boolean realmGet$shared() {
        return shared;
    }

    @Override
    public RealmList realmGet$sharedOrgs() {
        return sharedOrgs;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$templateTitle() {
        return templateTitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public EvsariaUpdatedBy realmGet$updatedBy() {
        return updatedBy;
    }

    @Override
    public void realmSet$area(Area area) {
        this.area = area;
    }

    @Override
    public void realmSet$attachmentCount(Integer attachmentCount) {
        this.attachmentCount = attachmentCount;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$createdBy(EvsariaCreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void realmSet$dueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public void realmSet$organization(EvsariaOrganization organization) {
        this.organization = organization;
    }

    @Override
    public void realmSet$percentCompleted(String percentCompleted) {
        this.percentCompleted = percentCompleted;
    }

    @Override
    public void realmSet$permissions(RealmList permissions) {
        this.permissions = permissions;
    }

    @Override
    public void realmSet$project(EvsariaProject project) {
        this.project = project;
    }

    @Override
    public void realmSet$readOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public void realmSet$shared(Boolean shared) {
        this.shared = shared;
    }

    @Override
    public void realmSet$sharedOrgs(RealmList sharedOrgs) {
        this.sharedOrgs = sharedOrgs;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$templateTitle(String templateTitle) {
        this.templateTitle = templateTitle;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$updatedBy(EvsariaUpdatedBy updatedBy) {
        // Like every realmSet$ here, it only assigns the field, with no null check or copy.
        this.updatedBy = updatedBy;
    }
}
