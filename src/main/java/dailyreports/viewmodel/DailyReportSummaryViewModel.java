/*
 * Keeps the daily report repository and mapper for the summary screen; both must be supplied at
 * construction. Beyond that it adds no behaviour to its base view model.
 */
package dailyreports.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.oracle.aconex.AconexApplication;

import java.util.ArrayList;

import app.base.BaseAndroidViewModel;
import app.dailyreports.DailyReportMapper;
import app.di24.ComponentBuilder;
import app.repository.DailyReportRepository;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class DailyReportSummaryViewModel extends BaseAndroidViewModel {
    @NonNull
    public final DailyReportRepository repository;
    @NonNull
    public final DailyReportMapper reportMapper;

    public DailyReportSummaryViewModel(@NonNull Application application,
                                       @NonNull DailyReportRepository repository,
                                       @NonNull DailyReportMapper reportMapper) {
        super(application);
        this.repository = repository;
        this.reportMapper = reportMapper;
        new MutableLiveData<>().postValue(kotlin.collections.CollectionsKt.emptyList());
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new ArrayList<>();
        new MutableLiveData<>();
        new MediatorLiveData<>();
        ComponentBuilder builder = new ComponentBuilder();
        // The cast throws ClassCastException when the Application passed in is not the app's own
        // subclass.
        builder.appModule = ((AconexApplication) application).getApplicationComponent();
        builder.build();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
    }
}
