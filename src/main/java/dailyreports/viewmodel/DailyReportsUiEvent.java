package dailyreports.viewmodel;

import android.os.Bundle;

import app.dailyreports.util.ReportCache;

import java.util.HashMap;
import java.util.List;

/**
 * Events sent from the view model to the daily reports screen. Each event keeps its arguments by
 * reference, so a list or map the caller changes later also changes inside the event.
 */
public abstract class DailyReportsUiEvent {
    public static final class ShowChoices extends DailyReportsUiEvent {
        public final String title;
        public final List<String> choices;
        public ShowChoices(String title, List<String> choices) { this.title = title; this.choices = choices; }
    }
    public static final class SelectionChanged extends DailyReportsUiEvent {
        public final HashMap<String, ReportCache.CacheEntry> entries;
        public SelectionChanged(HashMap<String, ReportCache.CacheEntry> entries) { this.entries = entries; }
    }
    public static final class Reset extends DailyReportsUiEvent {}
    public static final class Navigation extends DailyReportsUiEvent {
        public final String key;
        public final String value;
        public final String prefix;
        public final boolean appendValue;
        public final boolean isPublic;

        public Navigation(String key, String value, String prefix, boolean appendValue, boolean isPublic) {
            this.key = key;
            this.value = value;
            this.prefix = prefix;
            this.appendValue = appendValue;
            this.isPublic = isPublic;
        }
        // Bit 8 of defaults replaces the prefix with ""; bit 4 turns appendValue on.
        public Navigation(String key, String value, String prefix, int defaults) {
            // Example: defaults 4 keeps the prefix and appends the value; 12 also applies bit 8.
            // Other bits are ignored, and this constructor always sets isPublic to false.
            this(key, value, (defaults & 8) != 0 ? "" : prefix, (defaults & 4) != 0, false);
        }
    }
    public static final class RestoreState extends DailyReportsUiEvent {
        public final Bundle state;
        public RestoreState(Bundle state) { this.state = state; }
        // Always throws a NullPointerException.
        public RestoreState() { throw null; }
    }
}
