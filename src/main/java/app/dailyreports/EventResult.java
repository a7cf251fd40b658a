/*
 * Event wrapper that pairs an untyped payload with its DailyReportEvent type.
 */
package app.dailyreports;

public interface EventResult {
    Object getData();

    DailyReportEvent getEventType();
}
