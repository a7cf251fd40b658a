/*
 * Exposes a stored daily report. Identity, template and status keys are Strings and creation and
 * update times are Dates. It links to creator, updater, owner, organization, project and
 * new-template data, and holds lists of attachments, groups and items. The attachment count, both
 * sync codes and two flags are boxed Integer or Boolean, so each may be null and must be checked
 * before unboxing.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRCreatedBy;
import com.oracle.aconex.data.dailyReports.model.DRGroup;
import com.oracle.aconex.data.dailyReports.model.DRItem;
import com.oracle.aconex.data.dailyReports.model.DROrganization;
import com.oracle.aconex.data.dailyReports.model.DRUpdatedBy;
import com.oracle.aconex.data.dailyReports.model.DailyReportOwner;
import com.oracle.aconex.data.dailyReports.model.DailyReportProject;
import com.oracle.aconex.data.dailyReports.model.NewDailyReportTemplateData;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;

/**
 * Accessors that DailyReport implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DailyReportRealmProxyInterface {
    /**
     * The attachment count is its own stored Integer. These accessors never derive it from the
     * attachments list, so the two can differ unless callers set both.
     */
    Integer realmGet$attachmentCount();
    RealmList<DRAttachments> realmGet$attachments();
    /**
     * Timestamps here are java.util.Date, while dailyReportDate and the request types keep dates
     * as Strings.
     */
    java.util.Date realmGet$createdAt();
    DRCreatedBy realmGet$createdBy();
    String realmGet$dailyReportDate();
    String realmGet$dailyReportStatus();
    String realmGet$description();
    RealmList<DRGroup> realmGet$groups();
    Boolean realmGet$hasMandatoryGroups();
    String realmGet$id();
    Boolean realmGet$isCreatedInOfflineMode();
    RealmList<DRItem> realmGet$items();
    String realmGet$multipleDailyReportPrimaryKey();
    NewDailyReportTemplateData realmGet$newDailyReportTemplateData();
    DROrganization realmGet$organization();
    DailyReportProject realmGet$project();
    /**
     * The owner is a DailyReportOwner object here, while the create, update and status request
     * types hold reportOwner as a String.
     */
    DailyReportOwner realmGet$reportOwner();
    /**
     * syncStatus and uploadSyncStatus are separate nullable Integers, and each setter changes only
     * its own field.
     */
    Integer realmGet$syncStatus();
    String realmGet$templateId();
    String realmGet$templateTitle();
    String realmGet$templateUrl();
    String realmGet$type();
    java.util.Date realmGet$updatedAt();
    DRUpdatedBy realmGet$updatedBy();
    Integer realmGet$uploadSyncStatus();
    void realmSet$attachmentCount(Integer attachmentCount);
    /**
     * The raw setters for attachments, groups and items are paired with typed getters, so the
     * compiler checks no element type on the way in.
     */
    void realmSet$attachments(RealmList realmList);
    void realmSet$createdAt(java.util.Date date);
    void realmSet$createdBy(DRCreatedBy dRCreatedBy);
    void realmSet$dailyReportDate(String str);
    void realmSet$dailyReportStatus(String str);
    void realmSet$description(String str);
    void realmSet$groups(RealmList realmList);
    void realmSet$hasMandatoryGroups(Boolean bool);
    void realmSet$id(String str);
    void realmSet$isCreatedInOfflineMode(Boolean bool);
    void realmSet$items(RealmList realmList);
    void realmSet$multipleDailyReportPrimaryKey(String str);
    void realmSet$newDailyReportTemplateData(NewDailyReportTemplateData newDailyReportTemplateData);
    void realmSet$organization(DROrganization dROrganization);
    void realmSet$project(DailyReportProject dailyReportProject);
    void realmSet$reportOwner(DailyReportOwner dailyReportOwner);
    void realmSet$syncStatus(Integer syncStatus);
    void realmSet$templateId(String str);
    void realmSet$templateTitle(String str);
    void realmSet$templateUrl(String str);
    void realmSet$type(String str);
    void realmSet$updatedAt(java.util.Date date);
    void realmSet$updatedBy(DRUpdatedBy dRUpdatedBy);
    void realmSet$uploadSyncStatus(Integer uploadSyncStatus);
}
