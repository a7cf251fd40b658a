/*
 * Declares get/set pairs for a project's filter settings: thirteen boolean flags covering
 * statuses, schedule delays and an only-me switch, plus an only-me id, selected report owner names
 * and ids, and a start and end Date.
 */
package io.realm;

import java.util.Date;

public interface m6_2 {

  String realmGet$projectId();

  void realmSet$projectId(String projectId);

  /**
   * The boolean accessors use primitives, so they cannot report an unset value, while the String
   * and Date accessors can return null.
   */
  boolean realmGet$not_started();

  void realmSet$not_started(boolean not_started);

  boolean realmGet$inProgress();

  void realmSet$inProgress(boolean inProgress);

  boolean realmGet$submitted();

  void realmSet$submitted(boolean submitted);

  boolean realmGet$notRequired();

  void realmSet$notRequired(boolean notRequired);

  boolean realmGet$weatherScheduleDelay();

  void realmSet$weatherScheduleDelay(boolean weatherScheduleDelay);

  boolean realmGet$workforceScheduleDelay();

  void realmSet$workforceScheduleDelay(boolean workforceScheduleDelay);

  boolean realmGet$equipmentScheduleDelay();

  void realmSet$equipmentScheduleDelay(boolean equipmentScheduleDelay);

  boolean realmGet$materialScheduleDelay();

  void realmSet$materialScheduleDelay(boolean materialScheduleDelay);

  boolean realmGet$visitorScheduleDelay();

  void realmSet$visitorScheduleDelay(boolean visitorScheduleDelay);

  boolean realmGet$safetyScheduleDelay();

  void realmSet$safetyScheduleDelay(boolean safetyScheduleDelay);

  boolean realmGet$allOtherScheduleDelays();

  void realmSet$allOtherScheduleDelays(boolean allOtherScheduleDelays);

  /**
   * selectAllScheduleDelay is a separate flag, and this interface does not tie it to the
   * individual delay flags above.
   */
  boolean realmGet$selectAllScheduleDelay();

  void realmSet$selectAllScheduleDelay(boolean selectAllScheduleDelay);

  boolean realmGet$onlyMe();

  void realmSet$onlyMe(boolean onlyMe);

  String realmGet$onlyMeId();

  void realmSet$onlyMeId(String onlyMeId);

  /**
   * Owner names and owner ids are each held as a single String rather than as a list.
   */
  String realmGet$selectedReportOwnersNames();

  void realmSet$selectedReportOwnersNames(String selectedReportOwnersNames);

  String realmGet$selectedReportOwnersIds();

  void realmSet$selectedReportOwnersIds(String selectedReportOwnersIds);

  Date realmGet$startDate();

  void realmSet$startDate(Date startDate);

  Date realmGet$endDate();

  void realmSet$endDate(Date endDate);
}
