package strings;

import java.util.List;

/** String helpers of the app's Java code. */
public final class StringsHelper {

    private StringsHelper() {
    }

    /** Splits the text on any of the delimiters, case-sensitively, keeping empty parts. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
