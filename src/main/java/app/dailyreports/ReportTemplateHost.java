package app.dailyreports;

import androidx.lifecycle.v_2;

import dailyreports.viewmodel.DailyReportsViewState;

/**
 * Supplies the view model and receives the chosen template as a view state.
 */
public interface ReportTemplateHost {
    v_2 getViewModel();

    void setTemplate(DailyReportsViewState viewState);
}
