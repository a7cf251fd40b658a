package app.dailyreports;

import dailyreports.viewmodel.DailyReportsUiEvent;

/**
 * Event for one edited field of a daily report entry: the field key, its new value, whether the
 * screen closes after the edit, and the title shown for the field. isReset is false unless the
 * five-argument constructor sets it.
 */
public final class DailyReportsFieldEdited extends DailyReportsUiEvent {
    public final String key;
    public final String value;
    public final boolean shouldDismiss;
    public final String title;
    public final boolean isReset;

    public DailyReportsFieldEdited(String key, String value, boolean shouldDismiss, String title, boolean isReset) {
        this.key = key;
        this.value = value;
        this.shouldDismiss = shouldDismiss;
        this.title = title;
        this.isReset = isReset;
    }

    public DailyReportsFieldEdited(String key, String value, boolean shouldDismiss, String title) {
        this(key, value, shouldDismiss, title, false);
    }
}
