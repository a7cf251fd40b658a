/*
 * Carries a loaded range result to the screen as a single variant, RangeLoaded, whose fields are
 * fixed at construction.
 */
package app.dailyreports.state2;

import android.widget.TextView;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto;

import java.util.ArrayList;
import java.util.List;

public abstract class ReportRangeState {
    public static final class RangeLoaded extends ReportRangeState {
        public final ArrayList<String> names;
        public final DailyReportsRangeDto range;
        public final TextView label;
        public final String title;
        public final List<String> columns;
        public final List<String> rows;

        /**
         * Arguments map to fields out of declaration order: the TextView is second, the range DTO
         * third and the title fourth, followed by names, columns and rows.
         */
        public RangeLoaded(int i, TextView textView, DailyReportsRangeDto dailyReportsRangeDto, String str, ArrayList<String> arrayList, List<String> list, List<String> list2) {
            this.names = arrayList;
            this.label = textView;
            this.title = str;
            this.columns = list;
            this.rows = list2;
            this.range = dailyReportsRangeDto;
        }
    }
}
