/*
 * Realm accessor pairs for template metadata whose creation and update times are kept as plain
 * Strings.
 */
package io.realm;

public interface com_oracle_aconex_data_dailyReports_model_DailyReportsTemplateMetaDataRealmProxyInterface {

    String realmGet$createdAt();

    String realmGet$updatedAt();

    void realmSet$createdAt(String createdAt);

    void realmSet$updatedAt(String updatedAt);
}
