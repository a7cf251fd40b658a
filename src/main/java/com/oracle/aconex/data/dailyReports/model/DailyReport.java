/*
 * Defines the locally stored, JSON-mapped record of one daily report: its template, groups, items,
 * attachments, owner, project, audit data and two local sync-state codes. Gson fills the fields on
 * deserialization through the @SerializedName keys, and Realm persists the same object. Every
 * public getter and setter goes through the matching realmGet$/realmSet$ method rather than the
 * field, so a Realm proxy instance can override those accessors and route reads and writes to the
 * database. The constructor gives a new report an empty id and description, an empty item list and
 * SYNCED status in both sync fields.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.annotations.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.data.utils.queue.UploadSyncStatus;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_DailyReportRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DailyReport extends RealmObject implements com_oracle_aconex_data_dailyReports_model_DailyReportRealmProxyInterface {


    /**
     * Has no initializer, but the constructor sets it to the empty string, so a fresh report never
     * has a null id unless a caller or the JSON explicitly sets one.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("createdAt")
    private java.util.Date createdAt = null;

    @SerializedName("createdBy")
    private DRCreatedBy createdBy ;

    @SerializedName("dailyReportDate")
    private String dailyReportDate = null;

    @SerializedName("description")
    private String description = null;

    /**
     * Stays null until set: unlike items, the constructor creates no list here, so
     * getAttachments() and getGroups() can return null on a new report and callers must check
     * before iterating.
     */
    @SerializedName("attachments")
    private RealmList<DRAttachments> attachments = null;

    @SerializedName("groups")
    private RealmList<DRGroup> groups = null;

    @SerializedName("items")
    private RealmList<DRItem> items = null;

    @SerializedName("organization")
    private DROrganization organization;

    @SerializedName("project")
    private DailyReportProject project;

    @SerializedName("reportOwner")
    private DailyReportOwner reportOwner;

    /**
     * The Java name differs from the JSON key "status", so renaming this field does not change the
     * wire format, but changing the annotation does.
     */
    @SerializedName("status")
    private String dailyReportStatus = null;

    @SerializedName("templateId")
    private String templateId = null;

    @SerializedName("templateTitle")
    private String templateTitle = null;

    @SerializedName("templateUrl")
    private String templateUrl = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("updatedAt")
    private java.util.Date updatedAt = null;

    @SerializedName("updatedBy")
    private DRUpdatedBy updatedBy;

    /**
     * A Boolean rather than a boolean, so it can also be null, meaning the value was never
     * received or set; that null reaches callers through getHasMandatoryGroups().
     */
    @SerializedName("hasMandatoryGroups")
    private Boolean hasMandatoryGroups = null;

    private Boolean isCreatedInOfflineMode;

    @SerializedName("attachmentCount")
    private Integer attachmentCount;

    private NewDailyReportTemplateData newDailyReportTemplateData;

    /**
     * Holds the integer code of a SyncStatus constant, as produced by getStatus(), not the enum
     * itself, so comparisons must go through getStatus(). uploadSyncStatus follows the same rule
     * with UploadSyncStatus.
     */
    private Integer syncStatus;

    private Integer uploadSyncStatus;

    /**
     * Realm uses this field as the unique key of the stored row. It starts null, and within this
     * class only realmSet$multipleDailyReportPrimaryKey and its public setter change it.
     */
    @PrimaryKey
    private String multipleDailyReportPrimaryKey=null;

    /**
     * Gson calls this no-argument constructor when one exists, so these defaults remain for any
     * JSON key that is absent; keys that are present overwrite them afterwards.
     */
    public DailyReport()
    {
        // A Realm proxy subclass must bind to its object context before any realmSet$ call, so
        // this check has to stay first in the constructor; plain unmanaged instances skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$description("");
        // Only items gets an empty list up front, so getItems() is non-null on a new report while
        // groups and attachments are not.
        realmSet$items(new RealmList<>());
        // A report built in memory is marked SYNCED in both the sync and upload queues until code
        // explicitly assigns another status code.
        realmSet$syncStatus(SyncStatus.SYNCED.getStatus());
        realmSet$uploadSyncStatus(UploadSyncStatus.SYNCED.getStatus());
    }

    /**
     * Each public accessor delegates to its realmGet$ or realmSet$ counterpart instead of touching
     * the field directly. This keeps reads correct on managed proxy objects, where the field
     * itself is not the source of the value.
     */
    public final Integer getAttachmentCount() {
        return realmGet$attachmentCount();
    }

    public final RealmList<DRAttachments> getAttachments() {
        return realmGet$attachments();
    }

    public final java.util.Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public final DRCreatedBy getCreatedBy() {
        return realmGet$createdBy();
    }

    public final String getDailyReportDate() {
        return realmGet$dailyReportDate();
    }

    public final String getDailyReportStatus() {
        return realmGet$dailyReportStatus();
    }

    public final String getDescription() {
        return realmGet$description();
    }

    public final RealmList<DRGroup> getGroups() {
        return realmGet$groups();
    }

    /**
     * Can return null; unboxing the result into a primitive boolean without a check throws
     * NullPointerException. The same holds for isCreatedInOfflineMode().
     */
    public final Boolean getHasMandatoryGroups() {
        return realmGet$hasMandatoryGroups();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final RealmList<DRItem> getItems() {
        return realmGet$items();
    }

    public final String getMultipleDailyReportPrimaryKey() {
        return realmGet$multipleDailyReportPrimaryKey();
    }

    public final NewDailyReportTemplateData getNewDailyReportTemplateData() {
        return realmGet$newDailyReportTemplateData();
    }

    public final DROrganization getOrganization() {
        return realmGet$organization();
    }

    public final DailyReportProject getProject() {
        return realmGet$project();
    }

    public final DailyReportOwner getReportOwner() {
        return realmGet$reportOwner();
    }

    public final Integer getSyncStatus() {
        return realmGet$syncStatus();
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

    public final String getType() {
        return realmGet$type();
    }

    public final java.util.Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public final DRUpdatedBy getUpdatedBy() {
        return realmGet$updatedBy();
    }

    public final Integer getUploadSyncStatus() {
        return realmGet$uploadSyncStatus();
    }

    /**
     * Named like a boolean test but returns the nullable Boolean field, which stays null unless
     * setCreatedInOfflineMode was called or a value came from JSON.
     */
    public final Boolean isCreatedInOfflineMode() {
        return realmGet$isCreatedInOfflineMode();
    }

    /**
     * The realmGet$ methods read the plain Java field. A Realm proxy subclass overrides them to
     * read from the database instead, which is why the public getters call these methods rather
     * than the fields.
     */
    @Override
    public Integer realmGet$attachmentCount() {
        return this.attachmentCount;
    }

    @Override
    public RealmList<DRAttachments> realmGet$attachments() {
        return this.attachments;
    }

    @Override
    public java.util.Date realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public DRCreatedBy realmGet$createdBy() {
        return this.createdBy;
    }

    @Override
    public String realmGet$dailyReportDate() {
        return this.dailyReportDate;
    }

    @Override
    public String realmGet$dailyReportStatus() {
        return this.dailyReportStatus;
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
    public Boolean realmGet$hasMandatoryGroups() {
        return this.hasMandatoryGroups;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public Boolean realmGet$isCreatedInOfflineMode() {
        return this.isCreatedInOfflineMode;
    }

    @Override
    public RealmList<DRItem> realmGet$items() {
        return this.items;
    }

    @Override
    public String realmGet$multipleDailyReportPrimaryKey() {
        return this.multipleDailyReportPrimaryKey;
    }

    @Override
    public NewDailyReportTemplateData realmGet$newDailyReportTemplateData() {
        return this.newDailyReportTemplateData;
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
    public DailyReportOwner realmGet$reportOwner() {
        return this.reportOwner;
    }

    @Override
    public Integer realmGet$syncStatus() {
        return this.syncStatus;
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
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public java.util.Date realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public DRUpdatedBy realmGet$updatedBy() {
        return this.updatedBy;
    }

    @Override
    public Integer realmGet$uploadSyncStatus() {
        return this.uploadSyncStatus;
    }

    @Override
    public void realmSet$attachmentCount(Integer attachmentCount) {
         this.attachmentCount=attachmentCount;
    }

    /**
     * Takes a raw RealmList to match the proxy interface, so element types are not checked here;
     * the typed setAttachments, setGroups and setItems setters are where a wrong element type is
     * caught at compile time.
     */
    @Override
    public void realmSet$attachments(RealmList realmList) {
         this.attachments=realmList;
    }

    @Override
    public void realmSet$createdAt(java.util.Date date) {
         this.createdAt=date;
    }

    @Override
    public void realmSet$createdBy(DRCreatedBy dRCreatedBy) {
         this.createdBy=dRCreatedBy;
    }

    @Override
    public void realmSet$dailyReportDate(String str) {
         this.dailyReportDate=str;
    }

    @Override
    public void realmSet$dailyReportStatus(String str) {
         this.dailyReportStatus=str;
    }

    @Override
    public void realmSet$description(String str) {
         this.description=str;
    }

    @Override
    public void realmSet$groups(RealmList realmList) {
         this.groups=realmList;
    }

    @Override
    public void realmSet$hasMandatoryGroups(Boolean bool) {
         this.hasMandatoryGroups=bool;
    }

    @Override
    public void realmSet$id(String str) {
         this.id=str;
    }

    @Override
    public void realmSet$isCreatedInOfflineMode(Boolean bool) {
         this.isCreatedInOfflineMode=bool;
    }

    @Override
    public void realmSet$items(RealmList realmList) {
         this.items=realmList;
    }

    @Override
    public void realmSet$multipleDailyReportPrimaryKey(String str) {
         this.multipleDailyReportPrimaryKey=str;
    }

    @Override
    public void realmSet$newDailyReportTemplateData(NewDailyReportTemplateData newDailyReportTemplateData) {
         this.newDailyReportTemplateData=newDailyReportTemplateData;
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
    public void realmSet$reportOwner(DailyReportOwner dailyReportOwner) {
         this.reportOwner=dailyReportOwner;
    }

    @Override
    public void realmSet$syncStatus(Integer syncStatus) {
         this.syncStatus=syncStatus;
    }

    @Override
    public void realmSet$templateId(String str) {
         this.templateId=str;
    }

    @Override
    public void realmSet$templateTitle(String str) {
         this.templateTitle=str;
    }

    @Override
    public void realmSet$templateUrl(String str) {
         this.templateUrl=str;
    }

    @Override
    public void realmSet$type(String str) {
         this.type=str;
    }

    @Override
    public void realmSet$updatedAt(java.util.Date date) {
         this.updatedAt=date;
    }

    @Override
    public void realmSet$updatedBy(DRUpdatedBy dRUpdatedBy) {
         this.updatedBy=dRUpdatedBy;
    }

    @Override
    public void realmSet$uploadSyncStatus(Integer uploadSyncStatus) {
         this.uploadSyncStatus=uploadSyncStatus;
    }

    /**
     * The public setters only forward to realmSet$; they do no validation, so null values and
     * empty lists are stored as given.
     */
    public final void setAttachmentCount(Integer num) {
        realmSet$attachmentCount(num);
    }

    public final void setAttachments(RealmList<DRAttachments> realmList) {
        realmSet$attachments(realmList);
    }

    public final void setCreatedAt(java.util.Date date) {
        realmSet$createdAt(date);
    }

    public final void setCreatedBy(DRCreatedBy dRCreatedBy) {
        realmSet$createdBy(dRCreatedBy);
    }

    /**
     * The setter name drops the "is" prefix, but it writes the isCreatedInOfflineMode field read
     * by isCreatedInOfflineMode().
     */
    public final void setCreatedInOfflineMode(Boolean bool) {
        realmSet$isCreatedInOfflineMode(bool);
    }

    public final void setDailyReportDate(String str) {
        realmSet$dailyReportDate(str);
    }

    public final void setDailyReportStatus(String str) {
        realmSet$dailyReportStatus(str);
    }

    public final void setDescription(String str) {
        realmSet$description(str);
    }

    public final void setGroups(RealmList<DRGroup> realmList) {
        realmSet$groups(realmList);
    }

    public final void setHasMandatoryGroups(Boolean bool) {
        realmSet$hasMandatoryGroups(bool);
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setItems(RealmList<DRItem> realmList) {
        realmSet$items(realmList);
    }

    public final void setMultipleDailyReportPrimaryKey(String str) {
        realmSet$multipleDailyReportPrimaryKey(str);
    }

    public final void setNewDailyReportTemplateData(NewDailyReportTemplateData newDailyReportTemplateData) {
        realmSet$newDailyReportTemplateData(newDailyReportTemplateData);
    }

    public final void setOrganization(DROrganization dROrganization) {
        realmSet$organization(dROrganization);
    }

    public final void setProject(DailyReportProject dailyReportProject) {
        realmSet$project(dailyReportProject);
    }

    public final void setReportOwner(DailyReportOwner dailyReportOwner) {
        realmSet$reportOwner(dailyReportOwner);
    }

    public final void setSyncStatus(Integer num) {
        realmSet$syncStatus(num);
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

    public final void setType(String str) {
        realmSet$type(str);
    }

    public final void setUpdatedAt(java.util.Date date) {
        realmSet$updatedAt(date);
    }

    public final void setUpdatedBy(DRUpdatedBy dRUpdatedBy) {
        realmSet$updatedBy(dRUpdatedBy);
    }

    public final void setUploadSyncStatus(Integer num) {
        realmSet$uploadSyncStatus(num);
    }
}
