/*
 * A loading UI event with no data; INSTANCE can be reused.
 */
package dailyreports.viewmodel;

public final class DailyReportsLoadingState extends DailyReportsUiEvent {

    public static final DailyReportsLoadingState INSTANCE = new DailyReportsLoadingState();
}
