package app.dailyreports;

import androidx.lifecycle.v_2;

/**
 * List view contract: an event stream, a selection reset and error display.
 */
public interface DailyReportListView {
    void clearSelection();

    v_2<EventResult> getEvents();

    void showError(String message);
}
