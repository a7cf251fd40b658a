package app.di.feature;

/**
 * Both flags are fixed at construction, so one SearchFactory always makes the same choices.
 */
public final class FilterOptions {
    /**
     * Handed to the sort source built by {@link SearchFactory}.
     */
    public final boolean useCache;

    /**
     * When true, {@link SearchFactory} wraps the sort provider in the direction-aware delegate.
     */
    public final boolean allowRetry;

    public FilterOptions(boolean useCache, boolean allowRetry) {
        this.useCache = useCache;
        this.allowRetry = allowRetry;
    }
}
