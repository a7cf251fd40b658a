/*
 * Carries a fetched DRGroupDto and reports SCHEDULE_DELAY_TEMPLATE_FETCH_SUCCESS; getData returns
 * group as set by the caller.
 */
package app.dailyreports.state;

import app.dailyreports.DailyReportEvent;
import app.dailyreports.EventResult;

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;

public final class ScheduleDelayTemplateFetchSuccess implements EventResult {
    public DRGroupDto group;

    public ScheduleDelayTemplateFetchSuccess() {
    }

    @Override public Object getData() {
        return group;
    }
    @Override public DailyReportEvent getEventType() {
        return DailyReportEvent.SCHEDULE_DELAY_TEMPLATE_FETCH_SUCCESS;
    }
}
