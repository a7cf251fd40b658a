package app.dailyreports;

import androidx.lifecycle.v_2;

/**
 * Export takes three positional strings. Results arrive on observeExport rather than as a return
 * value.
 */
public interface DailyReportExporter {
    v_2<EventResult> observeExport();

    void exportDailyReport(String first, String second, String third);
}
