package model;

/**
 * The ending of a line annotation, under its XFDF head/tail name.
 */
public enum LineEnding {
    NONE("None"),
    SQUARE("Square"),
    CIRCLE("Circle"),
    DIAMOND("Diamond"),
    OPEN_ARROW("OpenArrow"),
    CLOSED_ARROW("ClosedArrow"),
    BUTT("Butt"),
    R_OPEN_ARROW("ROpenArrow"),
    R_CLOSED_ARROW("RClosedArrow"),
    SLASH("Slash");

    private final String xfdfName;

    LineEnding(String xfdfName) {
        this.xfdfName = xfdfName;
    }

    /**
     * The ending named by an XFDF value, ignoring case; null when the value is absent or names none.
     */
    public static LineEnding parse(String value) {
        if (value == null) {
            return null;
        }
        for (LineEnding ending : values()) {
            if (ending.xfdfName.equalsIgnoreCase(value.trim())) {
                return ending;
            }
        }
        return null;
    }

    public String toXfdfString() {
        return xfdfName;
    }
}
