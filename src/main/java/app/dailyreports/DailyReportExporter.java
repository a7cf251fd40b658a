/*
 * Export contract: exportDailyReport takes three Strings, and results arrive through the LiveData
 * returned by observeExport.
 */
package app.dailyreports;

import androidx.lifecycle.MutableLiveData;

public interface DailyReportExporter {
    MutableLiveData<EventResult> observeExport();

    void exportDailyReport(String first, String second, String third);
}
