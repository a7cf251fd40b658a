/*
 * Declares the Realm accessor contract for a daily report, with one realmGet$/realmSet$ pair per
 * property. It combines template identity (id, title and url) with descriptive strings such as
 * type, status and description. It links owner, project, organization, creator and updater
 * objects, and holds RealmLists of items, attachments and groups. Sync state is kept as two
 * Integer codes next to an offline-creation flag.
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

import java.util.Date;

public interface q5_2 {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$templateId();
    public void realmSet$templateId(String value);
    public String realmGet$templateTitle();
    public void realmSet$templateTitle(String value);
    public String realmGet$templateUrl();
    public void realmSet$templateUrl(String value);
    /**
     * createdAt and updatedAt are Date values, while dailyReportDate below is a plain String, so
     * the two kinds of date can't be compared without parsing.
     */
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$dailyReportDate();
    public void realmSet$dailyReportDate(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$dailyReportStatus();
    public void realmSet$dailyReportStatus(String value);
    public String realmGet$multipleDailyReportPrimaryKey();
    public void realmSet$multipleDailyReportPrimaryKey(String value);
    public DailyReportOwner realmGet$reportOwner();
    public void realmSet$reportOwner(DailyReportOwner value);
    public DailyReportProject realmGet$project();
    public void realmSet$project(DailyReportProject value);
    public DROrganization realmGet$organization();
    public void realmSet$organization(DROrganization value);
    public DRCreatedBy realmGet$createdBy();
    public void realmSet$createdBy(DRCreatedBy value);
    public DRUpdatedBy realmGet$updatedBy();
    public void realmSet$updatedBy(DRUpdatedBy value);
    public RealmList<DRItem> realmGet$items();
    public void realmSet$items(RealmList<DRItem> value);
    public RealmList<DRAttachments> realmGet$attachments();
    public void realmSet$attachments(RealmList<DRAttachments> value);
    /**
     * This boxed Integer is stored apart from the attachments list, and nothing here keeps it
     * equal to that list's size.
     */
    public Integer realmGet$attachmentCount();
    public void realmSet$attachmentCount(Integer value);
    /**
     * syncStatus and uploadSyncStatus are independent boxed Integer codes; either one can be null,
     * which is distinct from zero.
     */
    public Integer realmGet$syncStatus();
    public void realmSet$syncStatus(Integer value);
    public Integer realmGet$uploadSyncStatus();
    public void realmSet$uploadSyncStatus(Integer value);
    /**
     * Boxed Boolean flags, so each can be null as well as true or false.
     */
    public Boolean realmGet$isCreatedInOfflineMode();
    public void realmSet$isCreatedInOfflineMode(Boolean value);
    public Boolean realmGet$hasMandatoryGroups();
    public void realmSet$hasMandatoryGroups(Boolean value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    /**
     * A single linked template-data object, separate from the template id, title and url strings
     * above.
     */
    public NewDailyReportTemplateData realmGet$newDailyReportTemplateData();
    public void realmSet$newDailyReportTemplateData(NewDailyReportTemplateData value);
    public RealmList<DRGroup> realmGet$groups();
    public void realmSet$groups(RealmList<DRGroup> value);
}
