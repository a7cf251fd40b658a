/*
 * Immutable icon label. text keys BadgeRenderer's drawable map, color fills or tints the badge,
 * and padding insets the icon.
 */
package app.annotation;

import java.util.Objects;

public final class LabelStyle {
    public final String text;
    public final int color;
    public final PaddingInsets padding;

    public LabelStyle(String text, int color, PaddingInsets padding) {
        this.text = text;
        this.color = color;
        this.padding = padding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Value equality over all three fields with an exact class match, so equal styles hit the
        // same cached badge; text and padding are compared null-safely.
        if (obj != null && getClass() == obj.getClass()) {
            LabelStyle that = (LabelStyle) obj;
            return Objects.equals(this.text, that.text)
                && this.color == that.color
                && Objects.equals(this.padding, that.padding);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(text, color, padding);
    }
}
