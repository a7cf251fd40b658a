/*
 * Declares a realmGet$/realmSet$ pair for each of seven persisted fields: six String values and
 * one RealmList of String attachment ids. Callers can read and replace each field without knowing
 * the implementing class.
 */
package io.realm;

public interface com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportUpdateQueueRequestRealmProxyInterface {

  String realmGet$primaryKeyVal();

  void realmSet$primaryKeyVal(String primaryKeyVal);

  String realmGet$projectIdVal();

  void realmSet$projectIdVal(String projectIdVal);

  String realmGet$workRequestId();

  void realmSet$workRequestId(String workRequestId);

  String realmGet$uniqueId();

  void realmSet$uniqueId(String uniqueId);

  String realmGet$tagValue();

  void realmSet$tagValue(String tagValue);

  RealmList<String> realmGet$attachmentIdList();

  void realmSet$attachmentIdList(RealmList<String> attachmentIdList);

  String realmGet$dailyReportId();

  void realmSet$dailyReportId(String dailyReportId);
}
