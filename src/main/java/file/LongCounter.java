/*
 * Holds one mutable long that increment and add change and get reads. There is no synchronization,
 * and overflow wraps as Java long arithmetic does. equals compares by value against any Counter,
 * so it can equal another Counter implementation that holds the same count.
 */
package file;

import java.util.Objects;

/**
 * A long counter sample.
 *
 * @see StatsSource
 */
public final class LongCounter implements Counter {
    public long count;

    @Override
    public final void increment() {
        this.count += 1L;
    }

    @Override
    public final void add(final long amount) {
        this.count += amount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Counter)) {
            return false;
        }

        return (this.count == ((Counter) o).get());
    }

    @Override
    public final long get() {
        return this.count;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.count);
    }

    @Override
    public final String toString() {
        return Long.toString(this.count);
    }

}
