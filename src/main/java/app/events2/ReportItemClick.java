/*
 * Event value for a tap on a daily report list row, pairing the tapped View with the report DTO it
 * shows; both fields are final and unchecked for null.
 */
package app.events2;

import android.view.View;

import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;

public abstract class ReportItemClick {

    public static final class Clicked extends ReportItemClick {
        public final DailyReportListDto report;
        public final View view;

        public Clicked(View view, DailyReportListDto report) {
            super();
            this.view = view;
            this.report = report;
        }
    }
}
