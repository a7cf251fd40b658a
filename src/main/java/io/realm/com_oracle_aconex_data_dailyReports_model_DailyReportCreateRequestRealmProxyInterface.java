/*
 * Holds the body of a request that creates a daily report. Title, description, type, status, owner
 * and creation time are Strings. It links to creator, organization, project, template and template
 * metadata objects, and keeps lists of DRGroup and DRItem entries. The two flags are nullable
 * Booleans and the version is a nullable Integer, so each needs a null check before unboxing.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRGroup;
import com.oracle.aconex.data.dailyReports.model.DRItem;
import com.oracle.aconex.data.dailyReports.model.DROrganization;
import com.oracle.aconex.data.dailyReports.model.DailyReportProject;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateMetaData;
import com.oracle.aconex.data.dailyReports.model.TemplateForDailyReport;
import com.oracle.aconex.data.inspection.model.CreatedBy;

/**
 * Accessors that DailyReportCreateRequest implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DailyReportCreateRequestRealmProxyInterface {
    String realmGet$createdAt();
    /**
     * The creator is typed as CreatedBy from the inspection model, not the DRCreatedBy type that
     * the stored daily report uses.
     */
    CreatedBy realmGet$createdBy();
    String realmGet$description();
    RealmList<DRGroup> realmGet$groups();
    String realmGet$id();
    Boolean realmGet$isPdfForm();
    Boolean realmGet$isPublished();
    RealmList<DRItem> realmGet$items();
    DailyReportsTemplateMetaData realmGet$metadata();
    DROrganization realmGet$organization();
    DailyReportProject realmGet$project();
    String realmGet$reportOwner();
    String realmGet$status();
    TemplateForDailyReport realmGet$template();
    String realmGet$title();
    String realmGet$type();
    Integer realmGet$version();
    void realmSet$createdAt(String str);
    void realmSet$createdBy(CreatedBy createdBy);
    void realmSet$description(String str);
    /**
     * This raw setter is paired with a RealmList<DRGroup> getter, and the compiler checks no
     * element type. The items setter below has the same shape, so only matching elements keep the
     * getters' promises.
     */
    void realmSet$groups(RealmList realmList);
    void realmSet$id(String str);
    void realmSet$isPdfForm(Boolean bool);
    void realmSet$isPublished(Boolean bool);
    void realmSet$items(RealmList realmList);
    void realmSet$metadata(DailyReportsTemplateMetaData dailyReportsTemplateMetaData);
    void realmSet$organization(DROrganization dROrganization);
    void realmSet$project(DailyReportProject dailyReportProject);
    void realmSet$reportOwner(String str);
    void realmSet$status(String str);
    void realmSet$template(TemplateForDailyReport templateForDailyReport);
    void realmSet$title(String str);
    void realmSet$type(String str);
    void realmSet$version(Integer version);
}
