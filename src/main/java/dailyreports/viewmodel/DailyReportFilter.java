/*
 * Holds one filter for a daily report screen: its column values, label, chosen values, enabled and
 * read-only flags, and the report it belongs to. All of these are fixed once the constructor has
 * run.
 */
package dailyreports.viewmodel;

import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;

import java.util.ArrayList;

public final class DailyReportFilter {

    public final String subtitle;

    public final String label;

    public final ArrayList<DailyReportsColumnValue> columnValues;

    public final ArrayList<String> selectedValues;

    public final boolean isEnabled;

    public final boolean isReadOnly;

    public final DailyReportDto report;

    // Set bits of defaultsMask replace the matching arguments with their defaults.
    public DailyReportFilter(ArrayList columnValues, String label, boolean isEnabled, ArrayList selectedValues, DailyReportDto report, boolean isReadOnly, int defaultsMask) {
        // columnValues has no mask bit and is always stored as passed. For example, mask 20 (4
        // plus 16) keeps the given isEnabled, report and isReadOnly, but gives an empty label and
        // a new empty selection list.
        this.columnValues = columnValues;
        this.label = (defaultsMask & 4) != 0 ? "" : label;
        this.isEnabled = (defaultsMask & 8) != 0 ? true : isEnabled;
        this.selectedValues = (defaultsMask & 16) != 0 ? new ArrayList<>() : selectedValues;
        this.report = (defaultsMask & 32) != 0 ? null : report;
        this.isReadOnly = (defaultsMask & 64) != 0 ? false : isReadOnly;
        // No constructor argument sets subtitle, so it stays null.
        this.subtitle = null;
    }
}
