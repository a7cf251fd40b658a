/*
 * A UI event that pairs a name with a list of values, stored from a raw List.
 */
package dailyreports.viewmodel;

import java.util.List;

public final class DailyReportsNamedListState extends DailyReportsUiEvent {

    public final String name;

    public final List<String> values;

    public DailyReportsNamedListState(String name, List list) {
        this.name = name;
        this.values = list;
    }
}
