/*
 * Success event carrying a DailyReportsTemplate, which getData returns under
 * DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS.
 */
package app.dailyreports.state;

import app.dailyreports.DailyReportEvent;
import app.dailyreports.EventResult;

import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate;

public final class TemplateResponse implements EventResult {
    public DailyReportsTemplate template;

    public TemplateResponse() {
    }

    @Override public Object getData() {
        return template;
    }
    @Override public DailyReportEvent getEventType() {
        return DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS;
    }

    /**
     * Only DailyReportsTemplate values are stored; null or any other type leaves template
     * unchanged.
     */
    public void setTemplate(Object value) {
        if (value instanceof DailyReportsTemplate) {
            template = (DailyReportsTemplate) value;
        }
    }
}
