/*
 * Mutable working state while a report is edited: the report, its title, template, group, cache
 * entries and field values. It also holds the selected ids, a list that starts empty, and an
 * edited flag.
 */
package dailyreports.viewmodel;

import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate;
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;

import java.util.ArrayList;
import java.util.HashMap;

import app.dailyreports.util.ReportCache;

public final class DailyReportsEditState {

    public DailyReportDto report;

    public String title;

    public DailyReportsTemplate template;

    public DRGroupDto group;

    public HashMap<String, ReportCache.CacheEntry> cacheEntries;

    public HashMap<String, String> values;

    public final ArrayList<String> selectedIds = new ArrayList<>();

    public boolean isEdited;
}
