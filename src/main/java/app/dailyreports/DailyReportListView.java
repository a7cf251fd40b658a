package app.dailyreports;

import androidx.lifecycle.MutableLiveData;

/**
 * List view contract: an event stream, a selection reset and error display.
 */
public interface DailyReportListView {
    void clearSelection();

    MutableLiveData<EventResult> getEvents();

    void showError(String message);
}
