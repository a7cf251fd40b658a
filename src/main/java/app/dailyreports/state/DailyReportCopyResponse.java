/*
 * Wraps a copied daily report as an event result: getData hands back the report field, which is
 * null until a caller sets it, and the event type is always DAILY_REPORTS_COPY_RESPONSE_SUCCESS.
 */
package app.dailyreports.state;

import app.dailyreports.DailyReportEvent;
import app.dailyreports.EventResult;

import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;

public final class DailyReportCopyResponse implements EventResult {
    public DailyReportDto report;

    public DailyReportCopyResponse() {
    }

    @Override public Object getData() {
        return this.report;
    }
    @Override public DailyReportEvent getEventType() {
        return DailyReportEvent.DAILY_REPORTS_COPY_RESPONSE_SUCCESS;
    }
}
