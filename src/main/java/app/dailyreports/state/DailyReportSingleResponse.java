/*
 * Event result for one daily report: getData returns report and the event type is fixed at
 * DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS.
 */
package app.dailyreports.state;

import app.dailyreports.DailyReportEvent;
import app.dailyreports.EventResult;

import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;

public final class DailyReportSingleResponse implements EventResult {
    /**
     * Neither getData nor getEventType reads this flag.
     */
    public boolean loaded;
    public DailyReportDto report;

    public DailyReportSingleResponse() {
    }

    @Override public Object getData() {
        return report;
    }
    @Override public DailyReportEvent getEventType() {
        return DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS;
    }
}
