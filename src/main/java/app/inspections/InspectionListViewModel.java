/*
 * View model for the inspection list that holds the list task, a network monitor and a LiveData of
 * list UI state, all set at construction.
 */
package app.inspections;

import android.app.Application;

import app.base.BaseAndroidViewModel;
import app.common.NetworkMonitor;
import inspections.InspectionListTask;

public final class InspectionListViewModel extends BaseAndroidViewModel {
    public final InspectionListTask repository;
    /**
     * Starts with no value, so observers receive nothing until something sets it.
     */
    public final androidx.lifecycle.MutableLiveData<ListUiState> resultLiveData;
    public final NetworkMonitor sessionStore;

    public InspectionListViewModel(Application application, InspectionListTask inspectionListTask, NetworkMonitor networkMonitor) {
        super(application);
        this.repository = inspectionListTask;
        this.sessionStore = networkMonitor;
        this.resultLiveData = new androidx.lifecycle.MutableLiveData<>();
    }
}
