package app.dailyreports3;

import app.dailyreports.util.ReportCache;
import app.report.DailyReportOrgHolder;

import com.oracle.aconex.data.dailyReports.model.DRGroup;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate;
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto;

import io.realm.RealmList;

import java.util.HashMap;
import java.util.List;

/**
 * Supplies the reports, template, groups, columns and rows the daily report screens render;
 * implementations decide where the data comes from.
 */
public interface DailyReportsDataSource {

    String formatValue(String value, List<String> choices);

    DailyReportOrgHolder getSession();

    DailyReportDto getReport(String reportId);

    DailyReportsTemplate getTemplate();

    DailyReportsTemplate loadDefaultTemplate(boolean refresh);

    DRGroupDto buildGroups(HashMap<String, ReportCache.CacheEntry> cache, List<DRGroupDto> result, RealmList<DRGroup> groups);

    List<DailyReportsColumnDto> getColumns(DailyReportsTemplate template);

    /**
     * Rows are looked up by key against the values entered so far.
     */
    DailyReportsRowsDto getRows(String key, HashMap<String, String> valuesByKey);

    /**
     * Creates a report, filled from the template when templateId is given.
     */
    DailyReportDto createReport(String templateId);

    /**
     * Stores an edited group of the report as a group edit, to be uploaded with the report.
     */
    void saveGroup(String reportId, DRGroupDto group);
}
