package app.dailyreports;

import androidx.lifecycle.LiveData;

/**
 * Workforce screen contract: observe the result stream, load the template (from the server when
 * the flag is set) and load a report by id.
 */
public interface ExportStateView {
    LiveData<EventResult> observeEvents();

    void getDailyReportsTemplate(boolean loading);

    void getDailyReportWithId(String message);
}
