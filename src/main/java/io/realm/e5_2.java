/*
 * Declares Realm accessor pairs for a daily report record. It holds id, title, status, type,
 * report owner, creation time and description strings, and a nullable Integer version. It links to
 * a TemplateForDailyReport, a DailyReportProject, a CreatedBy, a DROrganization and a
 * DailyReportsTemplateMetaData. It also has RealmLists of DRItem and DRGroup and nullable Boolean
 * isPdfForm and isPublished flags.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRGroup;
import com.oracle.aconex.data.dailyReports.model.DRItem;
import com.oracle.aconex.data.dailyReports.model.DROrganization;
import com.oracle.aconex.data.dailyReports.model.DailyReportProject;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateMetaData;
import com.oracle.aconex.data.dailyReports.model.TemplateForDailyReport;
import com.oracle.aconex.data.inspection.model.CreatedBy;

public interface e5_2 {

    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public TemplateForDailyReport realmGet$template();
    public void realmSet$template(TemplateForDailyReport value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public DailyReportProject realmGet$project();
    public void realmSet$project(DailyReportProject value);
    public String realmGet$reportOwner();
    public void realmSet$reportOwner(String value);
    /**
     * Boxed Integer, so version can be null as well as a number.
     */
    public Integer realmGet$version();
    public void realmSet$version(Integer value);
    /**
     * createdAt is typed String, not Date, so any date parsing is left to the code that reads it.
     */
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public CreatedBy realmGet$createdBy();
    public void realmSet$createdBy(CreatedBy value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * items and groups are separate RealmLists; neither interface method links them.
     */
    public RealmList<DRItem> realmGet$items();
    public void realmSet$items(RealmList<DRItem> value);
    public RealmList<DRGroup> realmGet$groups();
    public void realmSet$groups(RealmList<DRGroup> value);
    public DROrganization realmGet$organization();
    public void realmSet$organization(DROrganization value);
    public DailyReportsTemplateMetaData realmGet$metadata();
    public void realmSet$metadata(DailyReportsTemplateMetaData value);
    /**
     * Both flags are boxed Boolean and may be null as well as true or false.
     */
    public Boolean realmGet$isPdfForm();
    public void realmSet$isPdfForm(Boolean value);
    public Boolean realmGet$isPublished();
    public void realmSet$isPublished(Boolean value);
}
