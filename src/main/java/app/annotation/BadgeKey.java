/*
 * Immutable pair of label styles used as the cache key for rendered badge bitmaps in
 * BadgeRenderer.
 */
package app.annotation;

import java.util.Objects;

public final class BadgeKey {

    public final LabelStyle primary;
    public final LabelStyle secondary;

    public BadgeKey(LabelStyle primary, LabelStyle secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match and compares both fields null-safely, so a null secondary
        // only matches another null secondary; hashCode hashes the same two fields to stay
        // consistent.
        if (obj != null && getClass() == obj.getClass()) {
            BadgeKey that = (BadgeKey) obj;
            return Objects.equals(this.primary, that.primary)
                && Objects.equals(this.secondary, that.secondary);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(primary, secondary);
    }
}
