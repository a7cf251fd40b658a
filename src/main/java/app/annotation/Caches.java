/*
 * Static CacheHolder, so badge tools share one renderer and its caches.
 */
package app.annotation;

public final class Caches {
    public static final CacheHolder caches = new CacheHolder();
}
