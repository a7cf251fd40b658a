/*
 * Represents view states for the daily reports column and range screens as immutable subclasses of
 * one abstract base. A consumer branches on the subclass and reads the public final fields, which
 * hold the passed lists, views and objects by reference rather than copies. Two range states share
 * the same shape, and one state carries no data at all.
 */
package dailyreports.viewmodel;

import android.os.Bundle;
import android.widget.TextView;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dailyreports.util.ReportCache;

public abstract class DailyReportsViewState {
    /**
     * The options list is kept by reference, so later changes by the caller show through.
     */
    public static final class OptionsState extends DailyReportsViewState {
        public final String code;
        public final String label;
        public final List<String> options;
        public OptionsState(String code, String label, List<String> options) {
            this.code = code; this.label = label; this.options = options;
        }
    }
    public static final class ColumnState extends DailyReportsViewState {
        public final String code, value;
        public ColumnState(String code, String value, String label) {
            this.code = code; this.value = value;
        }
    }
    /**
     * Carries the same three fields as RangeEditState; only the class tells the two apart.
     */
    public static final class RangeState extends DailyReportsViewState {
        public final String startDate, endDate;
        public final DailyReportsRangeDto range;
        public RangeState(String startDate, String endDate, DailyReportsRangeDto range, String source) {
            this.startDate = startDate; this.endDate = endDate; this.range = range;
        }
    }
    /**
     * Has no fields, so every instance means the same thing.
     */
    public static final class EmptyState extends DailyReportsViewState {}
    public static final class ColumnListState extends DailyReportsViewState {
        public final String title, label, tag;
        public final List<String> codes;
        public ColumnListState(String title, int max, List<String> codes, String label, String tag) {
            this.title = title; this.codes = codes; this.label = label; this.tag = tag;
        }
    }
    public static final class RangeEditState extends DailyReportsViewState {
        public final String startDate, endDate;
        public final DailyReportsRangeDto range;
        public RangeEditState(String startDate, String endDate, DailyReportsRangeDto range, String source) {
            this.startDate = startDate; this.endDate = endDate; this.range = range;
        }
    }
    public static final class ColumnsLoaded extends DailyReportsViewState {
        public final String code, value;
        public final boolean selected;
        public final ArrayList<DailyReportsColumnDto> columns;
        public ColumnsLoaded(String code, String value, String label, ArrayList<DailyReportsColumnDto> columns) {
            this.code = code; this.value = value;
            // selected is always false for every ColumnsLoaded, whatever arguments are passed.
            this.selected = false; this.columns = columns;
        }
    }
    /**
     * Carries the TextView itself along with the selected values, an index and the option list.
     */
    public static final class RangeDisplay extends DailyReportsViewState {
        public final TextView view;
        public final String label;
        public final List<String> selectedValues;
        public final int index;
        public final List<String> options;
        public final DailyReportsRangeDto range;
        public RangeDisplay(TextView view, String label, ArrayList<String> selectedValues,
                            int index, List<String> options, DailyReportsRangeDto range) {
            this.view = view; this.label = label; this.selectedValues = selectedValues;
            this.index = index; this.options = options; this.range = range;
        }
    }
    public static final class ResultsState extends DailyReportsViewState {
        public final Bundle savedState;
        public final HashMap<String, ReportCache.CacheEntry> entries;
        public final boolean restored;
        public ResultsState(Bundle savedState,
                            HashMap<String, ReportCache.CacheEntry> entries, boolean restored) {
            // restored is stored exactly as given, next to the saved Bundle and the cache entries.
            this.savedState = savedState; this.entries = entries; this.restored = restored;
        }
    }
}
