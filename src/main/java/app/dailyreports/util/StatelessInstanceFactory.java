package app.dailyreports.util;

/** Supplies a new ReportCache on each call; the factory itself is one shared instance. */
public final class StatelessInstanceFactory implements dagger.internal.Provider {

    public static final class Holder {
        public static final StatelessInstanceFactory instance = new StatelessInstanceFactory();
    }

    @Override
    public ReportCache get() {
        return new ReportCache();
    }
}
