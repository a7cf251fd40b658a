/*
 * Failure event for the schedule-delay summary, returning error from getData under
 * SCHEDULE_DELAY_SUMMARY_RESPONSE_FAIL.
 */
package app.dailyreports.state;

import app.dailyreports.DailyReportEvent;
import app.dailyreports.EventResult;

public final class ScheduleDelaySummaryResponseFail implements EventResult {
    public Throwable error;

    public ScheduleDelaySummaryResponseFail() {
    }

    @Override public Object getData() {
        return error;
    }
    @Override public DailyReportEvent getEventType() {
        return DailyReportEvent.SCHEDULE_DELAY_SUMMARY_RESPONSE_FAIL;
    }
}
