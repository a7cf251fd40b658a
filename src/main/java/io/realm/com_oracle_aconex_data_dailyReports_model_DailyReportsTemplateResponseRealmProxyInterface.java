/*
 * Mirrors the template interface for a template response, with templateResponseID in place of
 * templateID, an added raw templates list, and no custom-columns flag. The other accessors keep
 * the same names, with nullable Boolean flags and Integer versions.
 */
package io.realm;

import account.model.Organization;
import com.oracle.aconex.data.dailyReports.model.DailyReportProject;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateMetaData;

/**
 * Accessors that DailyReportsTemplateResponse implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DailyReportsTemplateResponseRealmProxyInterface {
    String realmGet$dailyReportType();
    String realmGet$description();
    RealmList realmGet$groups();
    Boolean realmGet$hasMandatoryGroups();
    Boolean realmGet$isPdfForm();
    Boolean realmGet$isPublished();
    RealmList realmGet$items();
    DailyReportsTemplateMetaData realmGet$metadata();
    /**
     * The organization here is account.model.Organization, not the DROrganization the template
     * interface uses, so a value cannot move between the two without conversion.
     */
    Organization realmGet$organization();
    RealmList realmGet$permissions();
    DailyReportProject realmGet$project();
    String realmGet$projectStartDate();
    RealmList realmGet$reportOwners();
    Integer realmGet$seedTemplateVersion();
    String realmGet$status();
    String realmGet$templateResponseID();
    String realmGet$templateTitle();
    /**
     * templates is a raw RealmList, and these accessors state no element type for it.
     */
    RealmList realmGet$templates();
    String realmGet$type();
    Integer realmGet$version();
    void realmSet$dailyReportType(String str);
    void realmSet$description(String str);
    void realmSet$groups(RealmList realmList);
    void realmSet$hasMandatoryGroups(Boolean bool);
    void realmSet$isPdfForm(Boolean bool);
    void realmSet$isPublished(Boolean bool);
    void realmSet$items(RealmList realmList);
    void realmSet$metadata(DailyReportsTemplateMetaData dailyReportsTemplateMetaData);
    void realmSet$organization(Organization organization);
    void realmSet$permissions(RealmList realmList);
    void realmSet$project(DailyReportProject dailyReportProject);
    void realmSet$projectStartDate(String str);
    void realmSet$reportOwners(RealmList realmList);
    void realmSet$seedTemplateVersion(Integer num);
    void realmSet$status(String str);
    void realmSet$templateResponseID(String str);
    void realmSet$templateTitle(String str);
    void realmSet$templates(RealmList realmList);
    void realmSet$type(String str);
    void realmSet$version(Integer num);
}
