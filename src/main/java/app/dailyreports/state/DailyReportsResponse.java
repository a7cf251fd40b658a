/*
 * Result of a daily-reports request whose kind, fixed at construction, picks success or failure.
 * Kind 0 carries an ArrayList and reports DAILY_REPORTS_RESPONSE_SUCCESS. Any other kind carries a
 * Throwable and reports DAILY_REPORTS_RESPONSE_FAIL.
 */
package app.dailyreports.state;

import app.dailyreports.DailyReportEvent;
import app.dailyreports.EventResult;

import java.io.Serializable;
import java.util.ArrayList;

public final class DailyReportsResponse implements EventResult {
    public final int kind;
    public Serializable payload; // ArrayList when kind == 0; Throwable when kind != 0

    public DailyReportsResponse(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getData() {
        return kind == 0 ? (ArrayList) payload : (Throwable) payload;
    }

    @Override
    public DailyReportEvent getEventType() {
        return kind == 0
            ? DailyReportEvent.DAILY_REPORTS_RESPONSE_SUCCESS
            : DailyReportEvent.DAILY_REPORTS_RESPONSE_FAIL;
    }

    /**
     * A value of the wrong type for the kind is dropped and payload keeps its old value; for
     * example, kind 1 given an ArrayList leaves payload null.
     */
    public void setPayload(Object value) {
        if (kind == 0) {
            if (value instanceof ArrayList) payload = (ArrayList) value;
        } else {
            if (value instanceof Throwable) payload = (Throwable) value;
        }
    }
}
