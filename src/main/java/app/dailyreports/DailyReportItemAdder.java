package app.dailyreports;

import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate;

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
}
