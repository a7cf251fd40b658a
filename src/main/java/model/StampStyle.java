package model;

/**
 * The border style of a square annotation, under its XFDF style name.
 */
public enum StampStyle {
    SOLID("solid"),
    DASH("dash"),
    BEVELLED("bevelled"),
    INSET("inset"),
    UNDERLINE("underline"),
    CLOUDY("cloudy");

    private final String xfdfName;

    StampStyle(String xfdfName) {
        this.xfdfName = xfdfName;
    }

    /**
     * The style named by an XFDF value, ignoring case; null when the value is absent or names none.
     */
    public static StampStyle parse(String value) {
        if (value == null) {
            return null;
        }
        for (StampStyle style : values()) {
            if (style.xfdfName.equalsIgnoreCase(value.trim())) {
                return style;
            }
        }
        return null;
    }

    public String toXfdfString() {
        return xfdfName;
    }
}
