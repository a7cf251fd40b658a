/*
 * Detail store contract: observers receive selection state wrapped in OneShot through LiveData,
 * and submitDetail takes dialog state.
 */
package app.dailyreports;

import androidx.lifecycle.LiveData;

import app.base.OneShot;

import dailyreports.viewmodel.DailyReportsDialogState;
import dailyreports.viewmodel.DailyReportsSelectionState;

public interface ReportDetailStore {
    LiveData<OneShot<DailyReportsSelectionState>> observeDetail();

    void submitDetail(DailyReportsDialogState state);
}
