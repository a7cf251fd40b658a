package app.util;

import java.util.UUID;

public final class StringExtensions {

    private StringExtensions() {
    }

    /**
     * The UUID the text spells, or null when the text is null or not a UUID.
     */
    public static UUID toUuidOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            return UUID.fromString(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
