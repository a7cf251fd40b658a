/*
 * Holds the template data attached to a new daily report: id, type, status, description and
 * version as Strings, two nullable Boolean flags, and a metadata link.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateMetaData;

/**
 * Accessors that NewDailyReportTemplateData implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_NewDailyReportTemplateDataRealmProxyInterface {
    String realmGet$description();
    Boolean realmGet$isPdfForm();
    Boolean realmGet$isPublished();
    DailyReportsTemplateMetaData realmGet$metadata();
    String realmGet$status();
    String realmGet$templateID();
    String realmGet$templateType();
    /**
     * The version is a String here, while the template and create-request interfaces hold it as an
     * Integer, so moving it between them needs parsing or formatting.
     */
    String realmGet$version();
    void realmSet$description(String str);
    void realmSet$isPdfForm(Boolean bool);
    void realmSet$isPublished(Boolean bool);
    void realmSet$metadata(DailyReportsTemplateMetaData dailyReportsTemplateMetaData);
    void realmSet$status(String str);
    void realmSet$templateID(String str);
    void realmSet$templateType(String str);
    void realmSet$version(String str);
}
