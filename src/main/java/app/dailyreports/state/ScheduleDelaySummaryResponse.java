/*
 * Success event carrying a DRGroupDto summary; getData returns group, which is null until set,
 * under SCHEDULE_DELAY_SUMMARY_RESPONSE_SUCCESS.
 */
package app.dailyreports.state;

import app.dailyreports.DailyReportEvent;
import app.dailyreports.EventResult;

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;

public final class ScheduleDelaySummaryResponse implements EventResult {
    public DRGroupDto group;

    public ScheduleDelaySummaryResponse() {
    }

    @Override public Object getData() {
        return group;
    }
    @Override public DailyReportEvent getEventType() {
        return DailyReportEvent.SCHEDULE_DELAY_SUMMARY_RESPONSE_SUCCESS;
    }
}
