/*
 * Owns one BadgeRenderer, created along with the holder.
 */
package app.annotation;

public final class CacheHolder {
    public final BadgeRenderer renderer = new BadgeRenderer();
}
