/*
 * Event result that returns the stored FilterRequest from getData under
 * DAILY_REPORTS_FILTER_SUCCESS.
 */
package app.dailyreports.state;

import app.dailyreports.DailyReportEvent;
import app.dailyreports.EventResult;

public final class FilterResponse implements EventResult {
    public FilterRequest filter;

    public FilterResponse() {
    }

    @Override public Object getData() {
        return filter;
    }
    @Override public DailyReportEvent getEventType() {
        return DailyReportEvent.DAILY_REPORTS_FILTER_SUCCESS;
    }
}
