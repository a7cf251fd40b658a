/*
 * Immutable per-side insets in pixels that BadgeRenderer subtracts from a circle's bounding box to
 * place an icon; ZERO lets the icon fill the whole box.
 */
package app.annotation;

import java.util.Objects;

public final class PaddingInsets {
    public static final PaddingInsets ZERO = new PaddingInsets(0, 0, 0, 0);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PaddingInsets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            PaddingInsets that = (PaddingInsets) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==. This matches Float.equals on the boxed values that hashCode hashes.
            return Float.compare(that.left, this.left) == 0
                && Float.compare(that.top, this.top) == 0
                && Float.compare(that.right, this.right) == 0
                && Float.compare(that.bottom, this.bottom) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(left, top, right, bottom);
    }
}
