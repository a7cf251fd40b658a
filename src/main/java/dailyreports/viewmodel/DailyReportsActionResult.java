/*
 * A closed set of action outcomes, success or failure. Each carries the list state to show
 * afterwards, and callers tell them apart by subclass.
 */
package dailyreports.viewmodel;

public abstract class DailyReportsActionResult {

    public static final class ActionFailure extends DailyReportsActionResult {

        public final DailyReportListState state;

        public ActionFailure(DailyReportListState state) {
            this.state = state;
        }
    }

    public static final class ActionSuccess extends DailyReportsActionResult {

        public final DailyReportListState state;

        public ActionSuccess(DailyReportListState state) {
            this.state = state;
        }
    }
}
