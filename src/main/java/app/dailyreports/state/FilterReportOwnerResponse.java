/*
 * Event result wrapping the owners holder: getData returns owners as set by the caller, and the
 * event type is DAILY_REPORTS_FILTER_REPORT_OWNER_SUCCESS.
 */
package app.dailyreports.state;

import app.dailyreports.DailyReportEvent;
import app.dailyreports.EventResult;

public final class FilterReportOwnerResponse implements EventResult {
    public ReportOwnersHolder owners;

    public FilterReportOwnerResponse() {
    }

    @Override public Object getData() {
        return owners;
    }
    @Override public DailyReportEvent getEventType() {
        return DailyReportEvent.DAILY_REPORTS_FILTER_REPORT_OWNER_SUCCESS;
    }
}
