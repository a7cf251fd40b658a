/*
 * Represents the possible outcomes of showing columns as immutable subclasses of one abstract
 * base. These range from full data for a view, to an error with an optional cause, to an empty
 * result. A consumer tells them apart by subclass and reads their public final fields.
 */
package dailyreports.viewmodel;

import android.widget.TextView;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.scp.selection.TaggedValue;

public abstract class ColumnDisplayState {
    public static final class ColumnValues extends ColumnDisplayState {
        public final String code, label, type;
        public final List<String> values;
        public final String extra;
        public ColumnValues(String code, String label, String type, List<String> values, String extra) {
            // The list is stored by reference, not copied, so later changes to the caller's list
            // show through this state.
            this.code = code; this.label = label; this.values = values;
            this.type = type; this.extra = extra;
        }
    }
    public static final class ColumnsDisplay extends ColumnDisplayState {
        public final ArrayList<String> columnIds;
        public final TextView view;
        public final String label;
        public final List<String> values;
        public final List<String> options;
        public final DailyReportsRangeDto range;
        public ColumnsDisplay(int max, TextView view, DailyReportsRangeDto range,
                              String label, ArrayList<String> columnIds,
                              List<String> values, List<String> options) {
            // Both lists are kept by reference, as in ColumnValues.
            this.columnIds = columnIds; this.view = view; this.label = label;
            this.values = values; this.options = options; this.range = range;
        }
    }
    public static final class ColumnsError extends ColumnDisplayState {
        @Nullable public final TaggedValue cause;
        public ColumnsError(@Nullable TaggedValue cause) { this.cause = cause; }
        /**
         * A cause of null means the error carries no detail.
         */
        public ColumnsError() { this(null); }
    }
    /**
     * Has no fields, so every instance means the same thing.
     */
    public static final class ColumnsEmpty extends ColumnDisplayState {}
}
