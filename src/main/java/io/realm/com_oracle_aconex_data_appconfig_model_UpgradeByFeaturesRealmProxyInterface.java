/*
 * Getter and setter pairs for two config entries that share the DailyReportsConfigData type.
 */
package io.realm;

import com.oracle.aconex.data.appconfig.model.DailyReportsConfigData;

/**
 * Accessor pairs for two fields, both typed DailyReportsConfigData.
 */
public interface com_oracle_aconex_data_appconfig_model_UpgradeByFeaturesRealmProxyInterface {

  DailyReportsConfigData realmGet$dailyReportsConfigData();

  void realmSet$dailyReportsConfigData(DailyReportsConfigData dailyReportsConfigData);

  /**
   * This second entry uses the same type as the first, so it has the same six string fields.
   */
  DailyReportsConfigData realmGet$dalvefenConfigData();

  void realmSet$dalvefenConfigData(DailyReportsConfigData dalvefenConfigData);
}
