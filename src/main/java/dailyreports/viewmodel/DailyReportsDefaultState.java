/*
 * A UI event subtype that carries no data at all.
 */
package dailyreports.viewmodel;

public final class DailyReportsDefaultState extends DailyReportsUiEvent {
}
