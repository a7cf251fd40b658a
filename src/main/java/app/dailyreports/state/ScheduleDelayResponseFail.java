/*
 * Failure event for a schedule-delay request: getData returns error and the type is
 * SCHEDULE_DELAY_RESPONSE_FAIL.
 */
package app.dailyreports.state;

import app.dailyreports.DailyReportEvent;
import app.dailyreports.EventResult;

public final class ScheduleDelayResponseFail implements EventResult {
    public Throwable error;

    public ScheduleDelayResponseFail() {
    }

    @Override public Object getData() {
        return error;
    }
    @Override public DailyReportEvent getEventType() {
        return DailyReportEvent.SCHEDULE_DELAY_RESPONSE_FAIL;
    }
}
