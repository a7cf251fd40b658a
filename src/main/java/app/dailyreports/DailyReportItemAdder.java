package app.dailyreports;

import android.content.Context;

import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto;

import java.util.HashMap;

import app.dailyreports.util.ReportCache;

public interface DailyReportItemAdder {
    /**
     * Shortcut that always adds the item with enabled set to false.
     */
    static void addItem(DailyReportItemAdder adder, String key, Object value, Object extra, String label) {
        adder.addItemWithLabel(key, value, extra, label, false);
    }

    HashMap<String, ReportCache.CacheEntry> getColumnFilters();

    DailyReportsTemplate getTemplate();

    void addItemWithLabel(String key, Object value, Object extra, String label, boolean enabled);

    /**
     * Adds a row typed on an entry screen at rowIndex of the report's table; source names the
     * screen the row is shown on.
     */
    void addItem(Context context, HashMap<String, ReportCache.CacheEntry> columnFilters, DailyReportsRowsDto row,
            String dailyReportId, String rowIndex, String source);
}
