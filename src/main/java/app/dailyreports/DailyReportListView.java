package app.dailyreports;

import androidx.lifecycle.MutableLiveData;

/**
 * Schedule delays contract: an event stream, and loading the delays group from the template or
 * by its id.
 */
public interface DailyReportListView {
    void getScheduleDelaysGroupDataFromTheTemplate();

    MutableLiveData<EventResult> getEvents();

    void getScheduleDelaysGroupData(String groupId);
}
