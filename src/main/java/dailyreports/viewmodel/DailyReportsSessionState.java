/*
 * Mutable session state for a report screen. It holds a ReportCache made once per instance, load
 * and edit flags, cache entries, columns, the report, field values, arguments, title and selected
 * ids.
 */
package dailyreports.viewmodel;

import android.os.Bundle;

import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

import java.util.ArrayList;
import java.util.HashMap;

import app.dailyreports.util.ReportCache;

public final class DailyReportsSessionState {

    /**
     * The field is final, so this cache lives exactly as long as the state object.
     */
    public final ReportCache reportCache = new ReportCache();

    public boolean isLoaded;

    public HashMap<String, ReportCache.CacheEntry> cacheEntries;

    public boolean isEdited;

    public final ArrayList<DailyReportsColumnDto> columns = new ArrayList<>();

    public DailyReportDto report;

    public HashMap<String, String> values;

    public Bundle arguments;

    public String title = "";

    public String reportId;

    public final ArrayList<String> selectedIds = new ArrayList<>();
}
