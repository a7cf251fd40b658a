/*
 * Group editing contract. It holds one DRGroupDto through setGroup, getGroup and clearGroup, and
 * exposes events as a MutableLiveData of EventResult. It loads schedule-delay group data either
 * from the template or by group id.
 */
package app.dailyreports;

import androidx.lifecycle.MutableLiveData;

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;

import java.util.HashMap;

import app.dailyreports.util.ReportCache;

public interface DailyReportGroupView {
    void clearGroup();

    MutableLiveData<EventResult> getGroupEvents();

    HashMap<String, ReportCache.CacheEntry> getColumnFilters();

    DRGroupDto getGroup();

    boolean isSelectionMode();

    void getScheduleDelaysGroupDataFromTheTemplate();

    void saveGroup(String first, String second, String third, String fourth);

    void setGroup(DRGroupDto group);

    void getScheduleDelaysGroupData(String groupId);
}
