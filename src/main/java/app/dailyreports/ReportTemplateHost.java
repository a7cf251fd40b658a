/*
 * Template host contract: setTemplate applies view state, and getViewModel returns a raw
 * MutableLiveData whose content type is unchecked.
 */
package app.dailyreports;

import androidx.lifecycle.MutableLiveData;

import dailyreports.viewmodel.DailyReportsViewState;

public interface ReportTemplateHost {
    MutableLiveData getViewModel();

    void setTemplate(DailyReportsViewState viewState);
}
