/*
 * An idle UI event with no data; INSTANCE is a shared instance to reuse.
 */
package dailyreports.viewmodel;

public final class DailyReportsIdleState extends DailyReportsUiEvent {

    public static final DailyReportsIdleState INSTANCE = new DailyReportsIdleState();
}
