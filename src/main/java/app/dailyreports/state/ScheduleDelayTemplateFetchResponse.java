/*
 * Carries a fetched DRGroupDto but reports SCHEDULE_DELAY_RESPONSE_SUCCESS, not the template-fetch
 * event that ScheduleDelayTemplateFetchSuccess uses.
 */
package app.dailyreports.state;

import app.dailyreports.DailyReportEvent;
import app.dailyreports.EventResult;

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;

public final class ScheduleDelayTemplateFetchResponse implements EventResult {
    public DRGroupDto group;

    public ScheduleDelayTemplateFetchResponse() {
    }

    @Override public Object getData() {
        return group;
    }
    @Override public DailyReportEvent getEventType() {
        return DailyReportEvent.SCHEDULE_DELAY_RESPONSE_SUCCESS;
    }
}
