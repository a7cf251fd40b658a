/*
 * Mutable holder for one report screen's data: template, report, group, section cache and values,
 * plus a loaded flag and a pending list of strings. Only pending is initialised here; the other
 * references start null and loaded starts false.
 */
package app.dailyreports3;

import app.dailyreports.util.ReportCache;

import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate;
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;

import java.util.ArrayList;
import java.util.HashMap;

public final class DailyReportsState {
    public boolean loaded ;
    public DailyReportsTemplate template;
    public DailyReportDto report;
    public final ArrayList<String> pending = new ArrayList<>();
    public HashMap<String, ReportCache.CacheEntry> sections ;
    public HashMap<String, String> values;
    public DRGroupDto group;

}
