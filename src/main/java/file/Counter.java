package file;

/**
 * Counters are used to count a quantity of events that can be added to it or incremented (by a long value {@code [1..n]}).
 * <p>
 * Use the {@link StatsSource} class to hold your counters.
 *
 * @see StatsSource
 */
public interface Counter {

    /**
     * In LongCounter, increment has the same effect as add(1).
     */
    void increment();

    void add(long n);

    long get();
}
