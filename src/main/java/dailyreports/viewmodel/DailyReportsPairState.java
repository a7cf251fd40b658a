package dailyreports.viewmodel;

/**
 * Event carrying one key string and one value string.
 */
public final class DailyReportsPairState extends DailyReportsUiEvent {

    public final String key;

    public final String value;

    // The third argument is accepted but not stored.
    public DailyReportsPairState(String key, String value, String label) {
        this.key = key;
        this.value = value;
    }
}
