/*
 * A view model for the report list that keeps the repository and exposes two LiveData streams, one
 * for event results and one for one-shot range states. Both streams hold nothing until a value is
 * posted.
 */
package dailyreports.viewmodel;

import android.app.Application;

import com.oracle.aconex.AconexApplication;

import app.base.BaseAndroidViewModel;
import app.base.OneShot;
import app.di24.ComponentBuilder;
import app.dailyreports.EventResult;
import app.dailyreports.state2.ReportRangeState;
import app.repository.DailyReportRepository;

public final class DailyReportsListViewModel extends BaseAndroidViewModel {

    public final androidx.lifecycle.MutableLiveData<EventResult> eventLiveData;

    public final androidx.lifecycle.MutableLiveData<OneShot<ReportRangeState>> rangeStateLiveData;

    public final DailyReportRepository repository;

    public DailyReportsListViewModel(Application aconexApp, DailyReportRepository repository) {
        super(aconexApp);
        this.repository = repository;
        ComponentBuilder componentBuilder = new ComponentBuilder();
        // Casts the Application to AconexApplication, so any other Application type throws
        // ClassCastException here.
        componentBuilder.appModule = ((AconexApplication) aconexApp).getApplicationComponent();
        componentBuilder.build();
        this.eventLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.rangeStateLiveData = new androidx.lifecycle.MutableLiveData<>();
    }
}
