/*
 * Outcome of a file download. Kind 0 holds a File and reports DAILY_REPORTS_FILE_DOWNLOAD_SUCCESS;
 * other kinds hold an exception and report DAILY_REPORTS_TEMPLATE_RESPONSE_FAIL.
 */
package app.dailyreports.state;

import app.dailyreports.DailyReportEvent;
import app.dailyreports.EventResult;

import java.io.File;
import java.io.Serializable;

public final class FileDownloadResult implements EventResult {
    public final int kind;
    public Serializable payload; // File when kind == 0; Throwable when kind != 0

    public FileDownloadResult(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getData() {
        return kind == 0 ? (File) payload : (Throwable) payload;
    }

    @Override
    public DailyReportEvent getEventType() {
        return kind == 0
            ? DailyReportEvent.DAILY_REPORTS_FILE_DOWNLOAD_SUCCESS
            : DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_FAIL;
    }

    /**
     * Mismatched values are ignored. For a non-zero kind only Exception instances are kept, so an
     * Error leaves payload as it was.
     */
    public void setPayload(Object value) {
        if (kind == 0) {
            if (value instanceof File) payload = (File) value;
        } else {
            if (value instanceof Exception) payload = (Throwable) value;
        }
    }
}
