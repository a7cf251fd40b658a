/*
 * Hands out a fresh DailyReportMapper on every get call, with no caching; Holder.instance is one
 * shared provider, created when Holder is first used.
 */
package app.dailyreports6;

public final class DailyReportsProvider implements dagger.internal.Provider {

    public static final class Holder {
        public static final DailyReportsProvider instance = new DailyReportsProvider();
    }

    @Override
    public DailyReportMapper get() {
        return new DailyReportMapper();
    }
}
