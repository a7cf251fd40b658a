/*
 * Realm-stored, Gson-read model of one Itp, with its id, name, number, status, progress, area,
 * dates, people, type, sections and permissions. Each public getter or setter delegates to a
 * realmGet$/realmSet$ method; a Realm proxy subclass overrides those so that a managed Itp reads
 * and writes its row, while an unmanaged one, for example fresh from Gson, keeps values in the
 * fields. The people fields use three types: ItpManager for manager and approver, CreatedBy from
 * the inspection model for the creator, and ItpUpdatedBy for the last updater.
 */
package com.oracle.aconex.data.itp.itpModels;

import io.realm.annotations.PrimaryKey;

import com.oracle.aconex.data.inspection.model.CreatedBy;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_itp_itpModels_ItpRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class Itp extends RealmObject implements com_oracle_aconex_data_itp_itpModels_ItpRealmProxyInterface {
    /**
     * Realm primary key: ids must be unique in the Itp table; copyToRealm with an existing id
     * throws, while copyToRealmOrUpdate or insertOrUpdate replace the stored row.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    /**
     * manager and approver share the ItpManager type, so the same nested shape is parsed for both
     * keys.
     */
    @SerializedName("manager")
    private ItpManager manager;

    @SerializedName("createdBy")
    private CreatedBy createdBy;

    @SerializedName("approver")
    private ItpManager approver;

    @SerializedName("name")
    private String name;

    @SerializedName("number")
    private String number;

    /**
     * status and progress are both kept as the raw JSON strings; nothing here parses progress as a
     * number.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("progress")
    private String progress;

    /**
     * Only the area's id is kept, as a string, not a nested area object.
     */
    @SerializedName("areaId")
    private String areaId;

    /**
     * Both dates rely on the Gson instance's date handling to turn the JSON text into a Date; a
     * null or missing key leaves null.
     */
    @SerializedName("createdOn")
    private Date createdOn;

    @SerializedName("updatedOn")
    private Date updatedOn;

    @SerializedName("updatedBy")
    private ItpUpdatedBy updatedBy;

    /**
     * Nested sections are stored as Realm objects in list order; each ItpSection must itself be a
     * Realm model.
     */
    @SerializedName("sections")
    private RealmList<ItpSection> sections;

    @SerializedName("type")
    private ItpType type;

    /**
     * A Realm list of plain strings rather than objects; its values are whatever the JSON holds.
     */
    @SerializedName("permissions")
    private RealmList<String> permissions;

    /**
     * Unlike the other fields this has no SerializedName; it is filled through setProjectId.
     */
    private String projectId;

    public Itp() {
        // A Realm proxy subclass needs its object context set up first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final ItpManager getApprover() {
        return realmGet$approver();
    }

    public final String getAreaId() {
        return realmGet$areaId();
    }

    public final CreatedBy getCreatedBy() {
        return realmGet$createdBy();
    }

    public final Date getCreatedOn() {
        return realmGet$createdOn();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final ItpManager getManager() {
        return realmGet$manager();
    }

    public final String getName() {
        return realmGet$name();
    }

    public final String getNumber() {
        return realmGet$number();
    }

    /**
     * Returns the live list held by the object, not a copy; on a managed Itp, changing it needs a
     * Realm write transaction.
     */
    public final RealmList<String> getPermissions() {
        return realmGet$permissions();
    }

    public final String getProgress() {
        return realmGet$progress();
    }

    /**
     * Under Gson's default field naming a JSON key spelled projectId would still fill this field
     * despite the missing SerializedName; otherwise it stays null until setProjectId is called.
     */
    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final RealmList<ItpSection> getSections() {
        return realmGet$sections();
    }

    public final String getStatus() {
        return realmGet$status();
    }

    public final ItpType getType() {
        return realmGet$type();
    }

    public final ItpUpdatedBy getUpdatedBy() {
        return realmGet$updatedBy();
    }

    public final Date getUpdatedOn() {
        return realmGet$updatedOn();
    }

    public ItpManager realmGet$approver() {
        return this.approver;
    }

    public String realmGet$areaId() {
        return this.areaId;
    }

    public CreatedBy realmGet$createdBy() {
        return this.createdBy;
    }

    public Date realmGet$createdOn() {
        return this.createdOn;
    }

    public String realmGet$id() {
        return this.id;
    }

    public ItpManager realmGet$manager() {
        return this.manager;
    }

    public String realmGet$name() {
        return this.name;
    }

    public String realmGet$number() {
        return this.number;
    }

    /**
     * Returns the raw RealmList; the typed getter narrows it to RealmList<String> without a check.
     */
    public RealmList realmGet$permissions() {
        return this.permissions;
    }

    public String realmGet$progress() {
        return this.progress;
    }

    public String realmGet$projectId() {
        return this.projectId;
    }

    public RealmList realmGet$sections() {
        return this.sections;
    }

    public String realmGet$status() {
        return this.status;
    }

    public ItpType realmGet$type() {
        return this.type;
    }

    public ItpUpdatedBy realmGet$updatedBy() {
        return this.updatedBy;
    }

    public Date realmGet$updatedOn() {
        return this.updatedOn;
    }

    public void realmSet$approver(ItpManager itpManager) {
        this.approver = itpManager;
    }

    public void realmSet$areaId(String str) {
        this.areaId = str;
    }

    public void realmSet$createdBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    public void realmSet$createdOn(Date date) {
        this.createdOn = date;
    }

    public void realmSet$id(String str) {
        this.id = str;
    }

    public void realmSet$manager(ItpManager itpManager) {
        this.manager = itpManager;
    }

    public void realmSet$name(String str) {
        this.name = str;
    }

    public void realmSet$number(String str) {
        this.number = str;
    }

    /**
     * Takes a raw RealmList, so element types are checked only at the typed setPermissions and
     * setSections.
     */
    public void realmSet$permissions(RealmList realmList) {
        this.permissions = realmList;
    }

    public void realmSet$progress(String str) {
        this.progress = str;
    }

    public void realmSet$projectId(String str) {
        this.projectId = str;
    }

    public void realmSet$sections(RealmList realmList) {
        this.sections = realmList;
    }

    public void realmSet$status(String str) {
        this.status = str;
    }

    public void realmSet$type(ItpType itpType) {
        this.type = itpType;
    }

    public void realmSet$updatedBy(ItpUpdatedBy itpUpdatedBy) {
        this.updatedBy = itpUpdatedBy;
    }

    public void realmSet$updatedOn(Date date) {
        this.updatedOn = date;
    }

    public final void setApprover(ItpManager itpManager) {
        realmSet$approver(itpManager);
    }

    public final void setAreaId(String str) {
        realmSet$areaId(str);
    }

    public final void setCreatedBy(CreatedBy createdBy) {
        realmSet$createdBy(createdBy);
    }

    public final void setCreatedOn(Date date) {
        realmSet$createdOn(date);
    }

    /**
     * A primary key cannot be changed on an object already in Realm, so the id has to be set
     * before the object is copied in.
     */
    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setManager(ItpManager itpManager) {
        realmSet$manager(itpManager);
    }

    public final void setName(String str) {
        realmSet$name(str);
    }

    public final void setNumber(String str) {
        realmSet$number(str);
    }

    public final void setPermissions(RealmList<String> realmList) {
        realmSet$permissions(realmList);
    }

    public final void setProgress(String str) {
        realmSet$progress(str);
    }

    public final void setProjectId(String str) {
        realmSet$projectId(str);
    }

    public final void setSections(RealmList<ItpSection> realmList) {
        realmSet$sections(realmList);
    }

    public final void setStatus(String str) {
        realmSet$status(str);
    }

    public final void setType(ItpType itpType) {
        realmSet$type(itpType);
    }

    public final void setUpdatedBy(ItpUpdatedBy itpUpdatedBy) {
        realmSet$updatedBy(itpUpdatedBy);
    }

    /**
     * On an unmanaged object the given Date reference itself is kept, so later mutation of that
     * Date shows through getUpdatedOn.
     */
    public final void setUpdatedOn(Date date) {
        realmSet$updatedOn(date);
    }
}
