/*
 * Reports store contract: observers receive dependencies wrapped in OneShot through LiveData, and
 * applyFilter feeds in a UI event.
 */
package app.dailyreports;

import androidx.lifecycle.LiveData;

import app.base.OneShot;

import dailyreports.viewmodel.DailyReportsDependencies;
import dailyreports.viewmodel.DailyReportsUiEvent;

public interface DailyReportsStore {
    LiveData<OneShot<DailyReportsDependencies>> observeReports();

    void applyFilter(DailyReportsUiEvent event);
}
