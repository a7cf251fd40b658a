package app.dailyreports.state2;

import android.widget.TextView;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto;

import java.util.List;

/**
 * A request for the values of a type-ahead field. The answer is a ReportRangeState.RangeLoaded
 * built from the same fields.
 */
public abstract class RangeRequest {
    public static final class LoadRange extends RangeRequest {
        public final TextView titleView;
        public final String label;
        public final List<String> columns;
        public final int type;
        public final List<String> rows;
        public final DailyReportsRangeDto range;

        public LoadRange(TextView titleView, String label, List<String> columns, int type, List<String> rows, DailyReportsRangeDto range) {
            this.titleView = titleView;
            this.label = label;
            this.columns = columns;
            this.type = type;
            this.rows = rows;
            this.range = range;
        }
    }
}
