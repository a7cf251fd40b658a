/*
 * Failure event carrying a Throwable. Kind 0 reports DAILY_REPORTS_FILE_DOWNLOAD_FAIL and any
 * other kind reports DAILY_REPORTS_SINGLE_RESPONSE_FAIL, while getData returns error in both
 * cases.
 */
package app.dailyreports.state;

import app.dailyreports.DailyReportEvent;
import app.dailyreports.EventResult;

public final class FileDownloadFailResponse implements EventResult {
    public final int kind;
    public Throwable error;

    public FileDownloadFailResponse(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getData() {
        switch (kind) {
            case 0: return error;
            default: return error;
        }
    }

    @Override
    public DailyReportEvent getEventType() {
        switch (kind) {
            case 0: return DailyReportEvent.DAILY_REPORTS_FILE_DOWNLOAD_FAIL;
            default: return DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_FAIL;
        }
    }

    /**
     * Kind 0 stores any Throwable. Other kinds store only Exception subclasses, so an Error there
     * leaves error unchanged, as does any value that is not throwable.
     */
    public void setError(Object value) {
        switch (kind) {
            case 0:
                if (value instanceof Throwable) error = (Throwable) value;
                break;
            default:
                if (value instanceof Exception) error = (Throwable) value;
                break;
        }
    }
}
