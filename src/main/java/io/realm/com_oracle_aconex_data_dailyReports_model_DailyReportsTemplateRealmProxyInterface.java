/*
 * Exposes a stored daily report template. Keys, title, type, status and project start date are
 * Strings, and it links to metadata, organization and project. Groups, items, permissions and
 * report owners are raw RealmLists, and it holds two version numbers. Because every list is raw,
 * the compiler checks no element class on any of them.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DROrganization;
import com.oracle.aconex.data.dailyReports.model.DailyReportProject;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateMetaData;

/**
 * Accessors that DailyReportsTemplate implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DailyReportsTemplateRealmProxyInterface {
    /**
     * dailyReportHasCustomColumns is the only primitive boolean here, so it defaults to false and
     * cannot be null, unlike the three Boolean flags.
     */
    boolean realmGet$dailyReportHasCustomColumns();
    String realmGet$dailyReportType();
    String realmGet$description();
    RealmList realmGet$groups();
    Boolean realmGet$hasMandatoryGroups();
    Boolean realmGet$isPdfForm();
    Boolean realmGet$isPublished();
    RealmList realmGet$items();
    DailyReportsTemplateMetaData realmGet$metadata();
    DROrganization realmGet$organization();
    RealmList realmGet$permissions();
    DailyReportProject realmGet$project();
    String realmGet$projectStartDate();
    RealmList realmGet$reportOwners();
    /**
     * seedTemplateVersion and version are separate nullable Integers; setting one leaves the other
     * as it was.
     */
    Integer realmGet$seedTemplateVersion();
    String realmGet$status();
    String realmGet$templateID();
    String realmGet$templateTitle();
    String realmGet$type();
    Integer realmGet$version();
    void realmSet$dailyReportHasCustomColumns(boolean dailyReportHasCustomColumns);
    void realmSet$dailyReportType(String str);
    void realmSet$description(String str);
    void realmSet$groups(RealmList realmList);
    void realmSet$hasMandatoryGroups(Boolean bool);
    void realmSet$isPdfForm(Boolean bool);
    void realmSet$isPublished(Boolean bool);
    void realmSet$items(RealmList realmList);
    void realmSet$metadata(DailyReportsTemplateMetaData dailyReportsTemplateMetaData);
    void realmSet$organization(DROrganization organization);
    void realmSet$permissions(RealmList realmList);
    void realmSet$project(DailyReportProject dailyReportProject);
    void realmSet$projectStartDate(String str);
    void realmSet$reportOwners(RealmList realmList);
    void realmSet$seedTemplateVersion(Integer num);
    void realmSet$status(String str);
    void realmSet$templateID(String str);
    void realmSet$templateTitle(String str);
    void realmSet$type(String str);
    void realmSet$version(Integer num);
}
