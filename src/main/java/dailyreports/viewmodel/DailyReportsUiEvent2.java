/*
 * A second family of UI events: one wraps an action result, one an integer error code and one a
 * navigation event. Consumers branch on the subclass to handle each.
 */
package dailyreports.viewmodel;

public abstract class DailyReportsUiEvent2 {

    public static final class ActionEvent extends DailyReportsUiEvent2 {

        public final DailyReportsActionResult action;

        public ActionEvent(DailyReportsActionResult action) {
            this.action = action;
        }
    }

    public static final class ErrorCodeEvent extends DailyReportsUiEvent2 {

        public final int code;

        public ErrorCodeEvent(int code) {
            this.code = code;
        }
    }

    public static final class NavigationEvent extends DailyReportsUiEvent2 {

        public final DailyReportsNavEvent event;

        public NavigationEvent(DailyReportsNavEvent event) {
            this.event = event;
        }
    }
}
