/*
 * Fixed cache flags and a byte limit, identical in every instance.
 */
package app.pdf;

public final class CacheConfig {
    public final boolean useDiskCache = true;
    public final boolean useMemoryCache = true;
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes.
     */
    public final int maxCacheSize = (100 * 1024 * 1024); // 100MB
}
