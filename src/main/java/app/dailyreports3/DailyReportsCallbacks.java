package app.dailyreports3;

/**
 * Accepts DailyReportsAction values through setListener; DailyReportsAction lists the variants.
 */
public interface DailyReportsCallbacks {

    androidx.lifecycle.v_2 getViewLifecycleOwner();

    void setListener(DailyReportsAction action);

}
