/*
 * Lets a host supply a MutableLiveData and receive DailyReportsAction values.
 */
package app.dailyreports3;

public interface DailyReportsCallbacks {

    androidx.lifecycle.MutableLiveData getViewLifecycleOwner();

    void setListener(DailyReportsAction action);

}
