package io.realm;

import com.oracle.aconex.data.appconfig.model.DailyReportsConfigData;

/**
 * Accessor pairs for two fields, both typed DailyReportsConfigData.
 */
public interface m3_2 {

  DailyReportsConfigData realmGet$dailyReportsConfigData();

  void realmSet$dailyReportsConfigData(DailyReportsConfigData dailyReportsConfigData);

  DailyReportsConfigData realmGet$dalvefenConfigData();

  void realmSet$dalvefenConfigData(DailyReportsConfigData dalvefenConfigData);
}
