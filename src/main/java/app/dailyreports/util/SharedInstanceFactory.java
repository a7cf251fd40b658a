package app.dailyreports.util;

/** Supplies a new DailyReportListHelper on each call; the factory itself is one shared instance. */
public final class SharedInstanceFactory implements dagger.internal.Provider {

    public static final class Holder {
        public static final SharedInstanceFactory instance = new SharedInstanceFactory();
    }

    @Override
    public DailyReportListHelper get() {
        return new DailyReportListHelper();
    }
}
